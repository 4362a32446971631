/*
 * Runs the Bedwars game rules from Forge event callbacks that share static state: player data
 * keyed by player name, the set of connected player entities, and four generator lists with their
 * countdowns. Server world ticks advance the generator and height-damage countdowns only while a
 * game is active. Each countdown fires at zero and then restarts at its maximum. The join, leave,
 * death and respawn handlers keep the map's remaining-player counts and each player's
 * GamePlayerData in step. The tick, leave, death and respawn handlers expect onPlayerJoin to have
 * already created the player's allPlayerData entry.
 */
package me.lits76.bedwarswithgunsmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.lits76.bedwarswithgunsmod.artillery.VirtualArtillery;
import me.lits76.bedwarswithgunsmod.entity.EntityArtilleryBase;
import me.lits76.bedwarswithgunsmod.floors.ItemFloor;
import me.lits76.bedwarswithgunsmod.generators.VirtualGenerator;
import me.lits76.bedwarswithgunsmod.gui.ContainerShop;
import me.lits76.bedwarswithgunsmod.init.ModBlocks;
import me.lits76.bedwarswithgunsmod.init.ModItems;
import me.lits76.bedwarswithgunsmod.map.Map;
import me.lits76.bedwarswithgunsmod.packets.ModPackets;
import me.lits76.bedwarswithgunsmod.packets.PickaxePacketS2C;
import me.lits76.bedwarswithgunsmod.packets.TrackerUpdatePacketS2C;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bedwarswithgunsmod")
public class EventHandler {
        /**
         * Holds the current entity of each connected player. Respawn swaps in the new entity by
         * name so kill messages reach live entities.
         */
        public static final Set<EntityPlayer> allPlayers = new HashSet<>();
        /**
         * Keyed by player name rather than by entity, so the data survives respawns and rejoins.
         * Entries are added on first login and nothing here removes them.
         */
        public static final HashMap<String, GamePlayerData> allPlayerData = new HashMap<>();

        private static final List<VirtualGenerator> ironGenerators = new ArrayList<>();
        private static final List<VirtualGenerator> goldGenerators = new ArrayList<>();
        private static final List<VirtualGenerator> diamondGenerators = new ArrayList<>();
        private static final List<VirtualGenerator> emeraldGenerators = new ArrayList<>();

        /**
         * Countdown lengths in ticks. A batch fires once every max+1 world ticks because the
         * countdown runs from max down to 0 inclusive. For example, iron fires every 41 ticks.
         */
        public static int maxIronTicks = 40;
        public static int maxGoldTicks = 120;
        public static int maxDiamondTicks = 400;
        public static int maxEmeraldTicks = 1600;

        /**
         * Starting at 0 makes each generator type fire on the first active world tick.
         */
        static int ironTicks = 0;
        static int goldTicks = 0;
        static int diamondTicks = 0;
        static int emeraldTicks = 0;

        public static int maxIronAreaTicks = 40;
        static int maxHeightDamageTicks = 40;
        /**
         * Starts at its maximum, so the first height check and tracker update wait a full
         * countdown, unlike the generators.
         */
        static int heightDamageTicks = maxHeightDamageTicks;

    @SubscribeEvent
    public static void onBlockBroken(BlockEvent.BreakEvent e){
        if (e.getWorld().field_72995_K) return;
        //beds
        if (e.getState().func_177230_c() == Blocks.field_150324_C && Main.isGameActive){
            // Relies on onPlayerJoin having created an entry for the breaker.
            int teamId = allPlayerData.get(e.getPlayer().func_70005_c_()).teamId;
            Map map = Main.map;

            // Scans the bed blocks of every team, but only a match on the breaker's own team
            // cancels the break. A teamId of -1 never matches, so a teamless player's break goes
            // through.
            for (int i = 0; i < map.numOfTeams; i++){
                for (int j = 0; j < map.bedPositions[i].length; j++) {
                    if (e.getPos().equals(map.bedPositions[i][j]) && teamId == i) {
                        e.setCanceled(true);

                        return;
                    }
                }
            }
            // Reached for any bed not owned by the breaker's team, including one at a position
            // missing from bedPositions. DestroyBed receives the broken position.
            Main.map.DestroyBed(e.getPos());
        }

    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent e){
        if (e.side.isClient()) return;

        //despawn dropped items of this type right away
        List<Entity> allEntities = e.world.field_72996_f;
        // Every server world tick, regardless of game state, each dropped stack of this item gets
        // a lifespan of 0 so it despawns at once.
        if (allEntities != null) for (Entity entity : allEntities){
            if (entity instanceof EntityItem)
                if (((EntityItem)entity).func_92059_d().func_77973_b().equals(Items.field_151104_aV))
                    ((EntityItem) entity).lifespan = 0;

        }

        if (Main.isGameActive) {
            // Each call returns the next countdown value. That value must be stored back into the
            // static field, or the timer would never move.
            ironTicks = UpdateGenerators(maxIronTicks, ironTicks, ironGenerators, Items.field_151042_j, e.world);
            goldTicks = UpdateGenerators(maxGoldTicks, goldTicks, goldGenerators, Items.field_151043_k, e.world);
            diamondTicks = UpdateGenerators(maxDiamondTicks, diamondTicks, diamondGenerators, Items.field_151045_i, e.world);
            emeraldTicks = UpdateGenerators(maxEmeraldTicks, emeraldTicks, emeraldGenerators, Items.field_151166_bC, e.world);

            heightDamageTicks = UpdateHeightDamage(maxHeightDamageTicks, heightDamageTicks, e.world);
        }
    }

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.PlaceEvent e){
        // Cancels placing this block and spawns a primed entity centred on the block's x and z in
        // its place.
        if (e.getPlacedBlock().func_177230_c().equals(Blocks.field_150335_W)){
            e.setCanceled(true);

            EntityTNTPrimed tnt = new EntityTNTPrimed(e.getWorld());
            tnt.func_70634_a(e.getPos().func_177958_n() + 0.5d, e.getPos().func_177956_o(), e.getPos().func_177952_p() + 0.5d);
            e.getWorld().func_72838_d(tnt);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent e){
        World world = e.player.field_70170_p;

        if (world.field_72995_K) return;

        // May be null for a player without an entry. The kill-height check below reads it only
        // after the game-active test passes.
        GamePlayerData data = allPlayerData.get(e.player.func_70005_c_());

        //remove fall damage while the effect is active
        if (e.player.func_70644_a(MobEffects.field_188424_y)) e.player.field_70143_R = 0;


        // Kills a player below the map's kill height at most once per life. Clearing
        // sendDeathMessage stops repeats on later ticks, and respawn sets it back to true.
        if (Main.isGameActive && e.player.func_180425_c().func_177956_o() < Main.map.killHeight && !e.player.field_70128_L && !e.player.func_175149_v() && data.sendDeathMessage){
            for (EntityPlayer player : allPlayers){
                TextFormatting teamColor = TeamsHandler.allTeams[data.teamId].func_178775_l();

                // The flag is cleared inside the loop, but the loop still messages every player in
                // allPlayers.
                player.func_145747_a(new TextComponentString(teamColor + e.player.func_70005_c_() + TextFormatting.WHITE + " fell out of the world"));
                data.sendDeathMessage = false;
            }
            e.player.func_70606_j(0);
        }

        //food level
        if (e.player.func_71024_bL().func_75116_a() < 19) e.player.func_71024_bL().func_75114_a(19);

        // The position one block below the player's integer position, shared by the iron-area
        // check and the floor-placer check.
        BlockPos belowPlayerPos = new BlockPos(e.player.func_180425_c().func_177958_n(), e.player.func_180425_c().func_177956_o() - 1, e.player.func_180425_c().func_177952_p());

        //iron area generators
        if (world.func_180495_p(belowPlayerPos).func_177230_c().equals(ModBlocks.IRON_AREA_GENERATOR) && Main.isGameActive){

            // Per-player countdown that starts at 2 in GamePlayerData. Standing on the block gives
            // one iron at 0, then waits maxIronAreaTicks+1 ticks, e.g. 41. Stepping off pauses the
            // countdown rather than resetting it.
            if (data.ironTicks == 0){
                e.player.func_191521_c(new ItemStack(Items.field_151042_j, 1));
                data.ironTicks = maxIronAreaTicks;
            }
            else {
                data.ironTicks--;
            }
        }

        //floor placer, floor item in the offhand slot (40)
        if (e.player.field_71071_by.func_70431_c(new ItemStack(ModItems.FLOOR_PLACER, 1)) && e.player.field_71071_by.func_70301_a(40).func_77973_b() instanceof ItemFloor && !world.func_180495_p(belowPlayerPos).equals(Blocks.field_150350_a.func_176223_P())){
            // Counts the blocks in the 3x3 square under the player that are not in the default
            // state of Blocks.field_150350_a. The offhand floor is placed only while at least one
            // of the nine is in that state, e.g. 8 counted passes 8 < 9.
            int blocksCount = 0;

            for (int x = -1; x < 2; x++){
                for (int z = -1; z < 2; z++){
                    BlockPos offsetPos = new BlockPos(belowPlayerPos.func_177958_n() + x, belowPlayerPos.func_177956_o(), belowPlayerPos.func_177952_p() + z);

                    if (!world.func_180495_p(offsetPos).equals(Blocks.field_150350_a.func_176223_P()))
                        blocksCount++;
                }
            }
            if (blocksCount < 9)
                try {
                    ((ItemFloor) e.player.field_71071_by.func_70301_a(40).func_77973_b()).PlaceBelowPlayerFromOffhand(e.player, world);
                } catch (Exception exception){
                    // An exception from the placer is printed and dropped, so the player tick
                    // still finishes.
                    System.out.println("Exception in floor placer!!!!!!!!!!!!");
                }
        }

    }

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent e){

        allPlayers.add(e.player);

        // A returning player keeps their data and is sent their paxel flag and pickaxe tier again.
        if (allPlayerData.containsKey(e.player.func_70005_c_())) {
            allPlayerData.get(e.player.func_70005_c_()).isOnline = true;

            GamePlayerData data = allPlayerData.get(e.player.func_70005_c_());
            ModPackets.INSTANCE.sendTo(new PickaxePacketS2C(data.hasPaxel ? 1 : 0, data.pickaxeTier), (EntityPlayerMP) e.player);
        }
        else {
            // A first login creates data with teamId -1. Outside a game the player is moved to
            // 0.5, 100.5, 1000.5, and BlockPos 0,100,1000 is passed to func_180473_a.
            allPlayerData.put(e.player.func_70005_c_(), new GamePlayerData());

            if (!Main.isGameActive){
                //teleport to lobby
                e.player.field_70759_as = 0;
                e.player.field_70177_z = 0;
                e.player.func_70634_a(0.5d, 100.5d, 1000.5d);
                e.player.func_180473_a(new BlockPos(0, 100, 1000), true);
            }
        }

        //join map remaining player count
        if (Main.isGameActive){
            // A teamless player joining mid-game is set to spectator. A team member is counted
            // back into remainingPlayers, which pairs with the decrement in onPlayerLeave.
            if (allPlayerData.get(e.player.func_70005_c_()).teamId == -1) e.player.func_71033_a(GameType.SPECTATOR);
            else Main.map.remainingPlayers[allPlayerData.get(e.player.func_70005_c_()).teamId]++;
        }
        //enable artillery commander
        if (e.player.func_175149_v() && allPlayerData.get(e.player.func_70005_c_()).teamId != -1 && Main.isGameActive && Main.map.remainingPlayers[allPlayerData.get(e.player.func_70005_c_()).teamId] > 0){
            // If an artillery within range 20 still names this player as commander, the player
            // gets command back and the method returns without changing game mode. Otherwise the
            // player is set to survival.
            for (EntityArtilleryBase artyBase : VirtualArtillery.GetArtilleries(e.player, 20)){
                VirtualArtillery arty = artyBase.parentArty;
                if (arty.commanderName != null && arty.commanderName.equals(e.player.func_70005_c_())){
                    arty.MakeNewCommander(e.player);

                    return;
                }
            }

            e.player.func_71033_a(GameType.SURVIVAL);
        }
    }

    @SubscribeEvent
    public static void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent e){
        //leave map remaining player count, spectators without a team are not counted
        if (Main.isGameActive && allPlayerData.get(e.player.func_70005_c_()).teamId != -1)
            Main.map.remainingPlayers[allPlayerData.get(e.player.func_70005_c_()).teamId]--;
        //leave lobby remaining player count
        if (Main.isInLobby && e.player.func_96124_cp() != null && Main.map != null) {
            // In the lobby, when func_96124_cp is non-null, the player is taken off their team's
            // count and the scoreboard and reset to teamId -1, so a rejoin starts teamless.
            Main.map.remainingPlayers[allPlayerData.get(e.player.func_70005_c_()).teamId] --;
            TeamsHandler.scoreboard.func_96524_g(e.player.func_70005_c_());
            allPlayerData.get(e.player.func_70005_c_()).teamId = -1;
        }

        //disable possible commander
        for (EntityArtilleryBase artyBase : VirtualArtillery.GetArtilleries(e.player, 20)){

            VirtualArtillery arty = artyBase.parentArty;
            if (arty.commanderName != null && arty.commanderName.equals(e.player.func_70005_c_())){
                // Command is not revoked: commanderName still names this player, so onPlayerJoin
                // can hand command back on rejoin. canOverrideCommander is set for the artillery
                // to use.
                arty.canOverrideCommander = true;
            }
        }

        allPlayers.remove(e.player);
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent e){
        if (Main.isGameActive && e.getEntity() instanceof EntityPlayer){

            GamePlayerData data = allPlayerData.get(e.getEntity().func_70005_c_());
            // Cleared so no height-damage or kill-height message is sent for this death. Respawn
            // sets it back to true.
            data.sendDeathMessage = false;

            data.hasPaxel = false;
            // The paxel is lost on death. A tier above 0 also has its tool removed, and
            // AddPermanentStuff lowers the tier on respawn.
            if (data.pickaxeTier > 0) ContainerShop.DeletePermanentTool((EntityPlayer) e.getEntity());

            //bedwars remaining player count
            Main.map.OnDeath(e.getEntity().func_70005_c_(), data.teamId);

            ((EntityPlayer)e.getEntity()).field_71106_cc = 0;
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent e){
        GamePlayerData data = allPlayerData.get(e.player.func_70005_c_());
        data.sendDeathMessage = true;

        //the respawned player is a new entity, keep it in place of the old one
        allPlayers.removeIf(player -> player.func_70005_c_().equals(e.player.func_70005_c_()));
        allPlayers.add(e.player);

        //bedwars teleport and handle permanent items
        if (Main.isGameActive && Main.map.remainingBeds[data.teamId] > 0){
            Main.map.TeleportPlayerToSpawnPoint(e.player, data.teamId);
            data.AddPermanentStuff(e.player);
        }
        else if (Main.isGameActive){
            e.player.func_71033_a(GameType.SPECTATOR);
        }
    }

    @SubscribeEvent
    public static void OnItemThrow(ItemTossEvent e){
        //disable permanent items from being thrown
        if (e.getEntityItem().func_92059_d().func_77942_o() && e.getEntityItem().func_92059_d().func_77978_p().func_74764_b("Permanent")) {
            e.getPlayer().func_191521_c(e.getEntityItem().func_92059_d());
            e.setCanceled(true);
        }
    }

    //handle generators
    public static int UpdateGenerators(int maxTicks, int ticks, List<VirtualGenerator> generators, Item item, World world){
        // At zero, every generator in the list produces the given item and the countdown restarts
        // at maxTicks. Otherwise it counts down by one. An empty list just restarts the countdown.
        if (ticks == 0){
            for (VirtualGenerator generator : generators){
                generator.GenerateItem(item, world);
            }
            return maxTicks;
        }
        else {
            return ticks - 1;
        }
    }

    //damage players above y=100 and send the tracker update
    public static int UpdateHeightDamage(int maxTicks, int ticks, World world){
        if (ticks == 0){
            //send player tracker
            ModPackets.INSTANCE.sendToAll(new TrackerUpdatePacketS2C());
            for (EntityPlayer player : world.field_73010_i){

                if (player.func_184812_l_() || player.func_175149_v()) continue;

                // Damage grows by 0.02 per block above y=100, e.g. y=150 gives 1.0. At y=100 it is
                // 0, and anything below that is negative and skipped.
                float damage = (float) (player.func_180425_c().func_177956_o() - 100) * 0.02f;

                if (damage < 0) continue;

                // A hit at or above current health, when func_96124_cp is non-null, messages every
                // player in the world while the flag allows it. The flag is then cleared so later
                // checks stay silent.
                if (player.func_110143_aJ() <= damage && player.func_96124_cp() != null){
                    for (EntityPlayer messagedPlayer : world.field_73010_i){
                        if (allPlayerData.get(player.func_70005_c_()).sendDeathMessage) {
                            messagedPlayer.func_145747_a(new TextComponentString(player.func_96124_cp().func_178775_l() + player.func_70005_c_() + TextFormatting.WHITE + " experienced lack of oxygen"));
                        }
                    }
                    allPlayerData.get(player.func_70005_c_()).sendDeathMessage = false;
                }

                player.func_70606_j(player.func_110143_aJ() - damage);
            }
            return maxTicks;
        }
        else {
            return ticks - 1;
        }
    }

    //bedwars activate generators
    public static void AddGenerator(BlockPos pos, int generatorType){
        // generatorType 0 to 3 selects iron, gold, diamond or emerald, and any other value is
        // ignored. Nothing here removes a generator.
        switch (generatorType){
            case 0:
                ironGenerators.add(new VirtualGenerator(pos)); break;
            case 1:
                goldGenerators.add(new VirtualGenerator(pos)); break;
            case 2:
                diamondGenerators.add(new VirtualGenerator(pos)); break;
            case 3:
                emeraldGenerators.add(new VirtualGenerator(pos)); break;
        }
    }
}
