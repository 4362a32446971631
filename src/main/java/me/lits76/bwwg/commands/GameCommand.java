/*
 * Dispatches the first argument to game-wide actions: start, stop, updatekits, balance,
 * hungermode, weaponoffhand and destroybeds/die. Nothing runs until Main.map is set. Settings are
 * kept in static fields on Main and EventHandler for other code to read later, and the offhand
 * setting is also sent to all clients in a WeaponOffhandPacketS2C. Words are matched ignoring
 * case, and unknown first or second words change nothing.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.TeamsHandler;
import me.lits76.bwwg.gui.MinigameInventoryHolder;
import me.lits76.bwwg.map.SpawnPoint;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.WeaponOffhandPacketS2C;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameType;

public class GameCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "game";
    }

    @Override
    public String func_71518_a(ICommandSender iCommandSender) {
        return "/game <start|stop|balance|updatekits> <number of teams to start>";
    }

    @Override
    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<String>();

        return aliases;
    }

    @Override
    public void func_184881_a(MinecraftServer minecraftServer, ICommandSender iCommandSender, String[] args) throws CommandException {
        // This check comes before the argument check, so even a bare call tells every player in
        // the sender's world, not just the sender, that no map is chosen.
        if (Main.map == null) {
            for (EntityPlayer player : iCommandSender.func_130014_f_().field_73010_i) {
                player.func_145747_a(new TextComponentString("Map is not picked, game is not starting. Use /pickmap <0, 1, 2, ... n>"));
            }
            return;
        }
        // A missing first argument returns quietly. The subcommands below throw
        // WrongUsageException instead when their second argument is missing.
        if (args.length < 1) {
            return;
        }
        if (args[0].equalsIgnoreCase("start")) {
            // Main.StartGame runs before the loop. Each lookup by name then expects allPlayerData
            // to hold an entry for every player in the world, with a teamId that is a valid index
            // into Main.map.spawnPoints.
            Main.StartGame(iCommandSender.func_130014_f_());
            for (EntityPlayer player : iCommandSender.func_130014_f_().field_73010_i) {
                SpawnPoint spawnPoint = Main.map.spawnPoints[EventHandler.allPlayerData.get(player.func_70005_c_()).teamId];
                // The BlockPos sits one above the respawn point, so respawnPosY 64 gives Y 65. The
                // player is also teleported to the team spawn point a few steps later.
                player.func_180473_a(new BlockPos(spawnPoint.respawnPosX, spawnPoint.respawnPosY + 1.0, spawnPoint.respawnPosZ), false);
                player.func_71033_a(GameType.SURVIVAL);
                player.func_70606_j(20); // Sets health
                player.func_70674_bp(); // Clears all potion effects
                Main.map.TeleportPlayerToSpawnPoint(player, EventHandler.allPlayerData.get(player.func_70005_c_()).teamId);
                // Permanent items are handed out last for each player, after game mode, health and
                // potion effects have been reset.
                EventHandler.allPlayerData.get(player.func_70005_c_()).AddPermanentStuff(player);
            }
            // Villagers are spawned once for the whole world, after every player has been placed.
            Main.map.SpawnVillagers(iCommandSender.func_130014_f_());
        } else if (args[0].equalsIgnoreCase("stop")) {
            Main.StopGame(iCommandSender.func_130014_f_());
        } else if (args[0].equalsIgnoreCase("updatekits")) {
            MinigameInventoryHolder.UpdateKits(iCommandSender.func_130014_f_());
        } else if (args[0].equalsIgnoreCase("balance")) {
            // Balance can only change between matches. During a game the call returns without any
            // message.
            if (Main.isGameActive) return;
            if (args.length < 2) throw new WrongUsageException(func_71518_a(iCommandSender));
            // The off words are checked first, then the on words. A value in neither list leaves
            // Main.hasBalance unchanged and sends nothing.
            if (oneOfStrings(args[1], new String[]{"0", "disable", "off", "no"})) {
                Main.hasBalance = false;
                Main.SendServerMessage(iCommandSender, "Balance disabled. Unbalanced teams are possible now");
            } else if (oneOfStrings(args[1], new String[]{"1", "enable", "on", "yes"})) {
                Main.hasBalance = true;
                Main.SendServerMessage(iCommandSender, "Balance enabled. Unbalanced teams are impossible now");
                Main.SendServerMessage(iCommandSender, "Resetting all teams");
                // Turning balance on also clears all teams through TeamsHandler.RemoveTeams.
                // Turning it off keeps the current teams.
                TeamsHandler.RemoveTeams(iCommandSender.func_130014_f_());
            }
        } else if (args[0].equalsIgnoreCase("hungermode")) {
            if (args.length < 2) throw new WrongUsageException(func_71518_a(iCommandSender));
            // hungerMode stores a value, not the option number: option 0 stores 0, 1 stores 8, 2
            // stores 100 and 3 stores 19. The messages sent with each value describe it: 8 with a
            // floor of 4 bars, 100 with y=100, 19 with a floor of 9.5 bars.
            if (oneOfStrings(args[1], new String[]{"0", "vanilla", "disabled", "off", "never"})) {
                EventHandler.hungerMode = 0;
                Main.SendServerMessage(iCommandSender, "Hunger mode is vanilla");
            } else if (oneOfStrings(args[1], new String[]{"1", "semivanilla", "semi-vanilla", "half"})) {
                EventHandler.hungerMode = 8;
                Main.SendServerMessage(iCommandSender, "Hunger mode is like vanilla, but you can't get below 4 hunger bars");
                Main.SendServerMessage(iCommandSender, "That means you can still sprint without eating");
            } else if (oneOfStrings(args[1], new String[]{"2", "onlylow", "below y=100"})) {
                EventHandler.hungerMode = 100;
                Main.SendServerMessage(iCommandSender, "Hunger mode is low only");
                Main.SendServerMessage(iCommandSender, "You will instantly get 9.5 bars of hunger if you are below y=100");
            } else if (oneOfStrings(args[1], new String[]{"3", "always", "normal", "classic", "default"})) {
                EventHandler.hungerMode = 19;
                Main.SendServerMessage(iCommandSender, "Hunger mode is normal");
                Main.SendServerMessage(iCommandSender, "You can't get below 9.5 bars of hunger");
            }
        } else if (args[0].equalsIgnoreCase("weaponoffhand")) {
            if (args.length < 2) throw new WrongUsageException(func_71518_a(iCommandSender));
            if (oneOfStrings(args[1], new String[]{"0", "disabled", "off", "default"})) {
                Main.canHoldWeaponsInOffhand = false;
                Main.SendServerMessage(iCommandSender, "You can't hold any heavy weapons in an offhand now (default)");
                Main.SendServerMessage(iCommandSender, "Heavy weapons are all weapons except pistols");
            } else if (oneOfStrings(args[1], new String[]{"1", "on", "enabled", "allowed"})) {
                Main.canHoldWeaponsInOffhand = true;
                Main.SendServerMessage(iCommandSender, "You can hold weapons in an offhand now");
            }
            // The packet is sent even when args[1] matched neither list, so clients then get the
            // unchanged current value.
            ModPackets.INSTANCE.sendToAll(new WeaponOffhandPacketS2C(Main.canHoldWeaponsInOffhand));
        } else if (args[0].equalsIgnoreCase("destroybeds") || args[0].equalsIgnoreCase("die")) {
            // "die" is a second spelling of destroybeds. Both act on the current map in the
            // sender's world.
            Main.map.DestroyAllBeds(iCommandSender.func_130014_f_());
        }
    }

    /**
     * Returns true when testString equals any entry, ignoring case, and false for an empty
     * examples array. For example, "OFF" against {"0","disable","off","no"} matches at the third
     * entry.
     */
    boolean oneOfStrings(String testString, String[] examples) {
        for (String example : examples) {
            if (testString.equalsIgnoreCase(example)) {
                return true;
            }
        }
        return false;
    }
}
