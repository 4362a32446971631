/*
 * Holds one arena's layout and the live per-team counters of a match, all indexed by team id. Bed
 * breaks enter through DestroyBed and deaths through OnDeath; both lower the counters, pass text
 * to every player in the given world and can end in CheckWinner, which hands the last team with
 * players to EventHandler.Celebrate. Generator positions and tick limits go into EventHandler's
 * static state in the order iron, gold, diamond, emerald, which is index 0 to 3.
 */
package me.lits76.bwwg.map;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.TeamsHandler;
import me.lits76.bwwg.gui.InventoryHolder;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.SoundPacketS2C;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class Map {
    public String mapName;
    public final int numOfTeams;
    public final int killHeight;
    public SpawnPoint[] spawnPoints;
    public VillagerSpawnPoint[] villagerSpawnPoints;

    public int[] remainingBeds;
    public int[] remainingPlayers;
    public BlockPos[][] bedPositions;

    public int[] generatorSpeeds;
    public BlockPos[] ironGenerators, goldGenerators, diamondGenerators, emeraldGenerators;

    /**
     * Every teamId passed to the other methods must lie in 0 to numOfTeams - 1, and
     * generatorSpeeds needs at least four entries for ChangeGeneratorSpeeds.
     */
    public Map(int numOfTeams, int numOfBeds, int killHeight, int numOfIron, int numOfGold, int numOfDiamond, int numOfEmerald, int[] generatorSpeeds) {
        this.killHeight = killHeight;
        this.numOfTeams = numOfTeams;
        this.generatorSpeeds = generatorSpeeds;

        ironGenerators = new BlockPos[numOfIron];
        goldGenerators = new BlockPos[numOfGold];
        diamondGenerators = new BlockPos[numOfDiamond];
        emeraldGenerators = new BlockPos[numOfEmerald];

        spawnPoints = new SpawnPoint[numOfTeams];
        villagerSpawnPoints = new VillagerSpawnPoint[numOfTeams];
        remainingBeds = new int[numOfTeams];
        remainingPlayers = new int[numOfTeams];
        for(int i = 0; i < numOfTeams; i++) remainingBeds[i] = numOfBeds;
        // Player counts start at zero, so CheckWinner sees no team as alive until these counts are
        // raised.
        for(int i = 0; i < numOfTeams; i++) remainingPlayers[i] = 0;

        // A match on any of a team's numOfBeds * 2 slots counts as one bed, so numOfBeds 1 gives
        // two slots per team.
        bedPositions = new BlockPos[numOfTeams][numOfBeds * 2];
    }

    /**
     * The player must already have an entry in EventHandler.allPlayerData, or the flag write fails
     * on null. The kit is the weapon from InventoryHolder.LoadedWeapon(21) plus four
     * mwc:makarovmag items tagged with an mwc compound holding Ammo 8.
     */
    public void TeleportPlayerToSpawnPoint(EntityPlayer player, int teamId) {
        spawnPoints[teamId].TpPlayerWithProtection(player);
        EventHandler.allPlayerData.get(player.func_70005_c_()).sendDeathMessage = true;
        player.field_71071_by.func_174888_l();
        ItemStack weapon = InventoryHolder.LoadedWeapon(21);
        player.func_191521_c(weapon);
        ItemStack ammo = new ItemStack(Item.func_111206_d("mwc:makarovmag"), 4);
        NBTTagCompound ammoNbt = new NBTTagCompound();
        NBTTagCompound mwcCompound = new NBTTagCompound();
        mwcCompound.func_74768_a("Ammo", 8);
        ammoNbt.func_74782_a("mwc", mwcCompound);
        ammo.func_77982_d(ammoNbt);
        player.func_191521_c(ammo);
    }

    /**
     * A match lowers that team's bed count, passes text to every player and sends
     * SoundPacketS2C(0) only to that team's members, so the world's players must be
     * EntityPlayerMP. The break leaves only the inner loop, so other teams are still checked, and
     * CheckWinner runs even when nothing matched.
     */
    public void DestroyBed(BlockPos bedPos, World world) {
        //check for all beds
        for(int i = 0; i < numOfTeams; i++) {
            for(int j = 0; j < bedPositions[i].length; j++) {
                if(bedPos.equals(bedPositions[i][j])) {
                    remainingBeds[i] = remainingBeds[i] - 1;

                    //if the bed is destroyed
                    for(EntityPlayer player : world.field_73010_i) {
                        player.func_145747_a(new TextComponentString(TeamsHandler.allTeams[i].func_178775_l() + TeamsHandler.allTeams[i].func_96661_b() + "'s bed has been destroyed!"));
                        if(EventHandler.allPlayerData.get(player.func_70005_c_()).teamId == i)
                            ModPackets.INSTANCE.sendTo(new SoundPacketS2C(0), (EntityPlayerMP) player);
                    }

                    // With numOfBeds 1 the first match takes the count from 1 to 0, so the
                    // no-respawn message follows at once.
                    if(remainingBeds[i] == 0) {
                        //if the bed is destroyed and no respawns are left for the team
                        for(EntityPlayer player : world.field_73010_i)
                            player.func_145747_a(new TextComponentString(TeamsHandler.allTeams[i].func_178775_l() + TeamsHandler.allTeams[i].func_96661_b() + " can't respawn anymore!"));

                        if(remainingPlayers[i] == 0) {
                            //if the team has no players, has no respawns left, and have the last bed destroyed
                            for(EntityPlayer player : world.field_73010_i)
                                player.func_145747_a(new TextComponentString(TeamsHandler.allTeams[i].func_178775_l() + TeamsHandler.allTeams[i].func_96661_b() + " has been eliminated!"));

                        }
                    }

                    break;
                }
            }
        }
        CheckWinner(world);
    }

    /**
     * Sends no elimination message and skips CheckWinner; from here each death is counted by
     * OnDeath.
     */
    public void DestroyAllBeds(World world) {
        for(int i = 0; i < numOfTeams; i++) remainingBeds[i] = 0;
        for(EntityPlayer player : world.field_73010_i) {
            player.func_145747_a(new TextComponentString(TextFormatting.RED + "Respawns are disabled for everyone!"));
            ModPackets.INSTANCE.sendTo(new SoundPacketS2C(0), (EntityPlayerMP) player);
        }
    }

    /**
     * Deaths count only once the team has no beds: 2 players and 0 beds go 2, 1, 0, and the second
     * death announces elimination and runs CheckWinner.
     */
    public void OnDeath(int teamId, World world) {
        if(remainingBeds[teamId] != 0) return;

        //if the player is dead
        remainingPlayers[teamId] = remainingPlayers[teamId] - 1;

        if(remainingPlayers[teamId] == 0) {
            //if the player is dead and there's no players left
            for(EntityPlayer player : world.field_73010_i)
                player.func_145747_a(new TextComponentString(TeamsHandler.allTeams[teamId].func_178775_l() + TeamsHandler.allTeams[teamId].func_96661_b() + " has been eliminated!"));
            CheckWinner(world);
        }
    }

    /**
     * A winner is named only when exactly one team has a nonzero player count; zero or several
     * such teams do nothing.
     */
    void CheckWinner(World world) {
        int teamsLeft = 0;
        int lastTeamIndex = -1;
        for(int i = 0; i < numOfTeams; i++)
            if(remainingPlayers[i] != 0) {
                teamsLeft++;
                lastTeamIndex = i;
            }

        if(teamsLeft == 1) EventHandler.Celebrate(lastTeamIndex, world);
    }

    public void SpawnVillagers(World world) {
        for(int i = 0; i < villagerSpawnPoints.length; i++) villagerSpawnPoints[i].SpawnVillager(world);
    }

    /**
     * The type codes 0 to 3 match the generatorSpeeds indices used by ChangeGeneratorSpeeds.
     */
    public void SpawnGenerators() {
        for (BlockPos ironGenerator : ironGenerators) {
            EventHandler.AddGenerator(ironGenerator, 0);
        }

        for (BlockPos goldGenerator : goldGenerators) {
            EventHandler.AddGenerator(goldGenerator, 1);
        }

        for (BlockPos diamondGenerator : diamondGenerators) {
            EventHandler.AddGenerator(diamondGenerator, 2);
        }

        for (BlockPos emeraldGenerator : emeraldGenerators) {
            EventHandler.AddGenerator(emeraldGenerator, 3);
        }
    }

    /**
     * Integer division shortens the limit as players join: speed 10 gives 400 ticks with 1 player,
     * 133 with 3 and 100 with 4; an empty field_73010_i list makes the division throw
     * ArithmeticException.
     */
    public void ChangeGeneratorSpeeds(World world) {
        EventHandler.maxIronTicks = generatorSpeeds[0] * 40 / world.field_73010_i.size();
        EventHandler.maxGoldTicks = generatorSpeeds[1] * 40 / world.field_73010_i.size();
        EventHandler.maxDiamondTicks = generatorSpeeds[2] * 40 / world.field_73010_i.size();
        EventHandler.maxEmeraldTicks = generatorSpeeds[3] * 40 / world.field_73010_i.size();
    }
}
