/*
 * Moves a lobby player into deathmatch with a chosen kit while no match is running. The kit is
 * picked by a name alias or by an index into MinigameInventoryHolder.deathmatchKits. The player's
 * health and game mode are reset, their name is taken out of EventHandler's lists and added to
 * deathmatchPlayers, and the kit's AddKitToPlayer hands out the items. Non-players, players not in
 * lobbyPlayers, and any call during a match return with no effect.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.gui.MinigameInventoryHolder;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;

public class KitCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "kit";
    }

    @Override
    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<String>();

        return aliases;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    @Override
    public String func_71518_a(ICommandSender iCommandSender) {
        return "/kit";
    }

    @Override
    public void func_184881_a(MinecraftServer minecraftServer, ICommandSender iCommandSender, String[] args) throws CommandException {
        if (!(Main.isGameActive)) {
            if (!(iCommandSender instanceof EntityPlayer)) { return; }
            EntityPlayer player = (EntityPlayer) iCommandSender;
            if (!EventHandler.lobbyPlayers.contains(player.func_70005_c_())) {
                return;
            }
            // && binds tighter than ||, so this throws for a missing argument, or for an all-digit
            // argument at or past the kit count. If deathmatchKits holds 7 kits, "7" throws and
            // "6" passes. Non-digit text always passes this check.
            if (args.length < 1 || args[0].matches("[0-9]+") && func_175755_a(args[0]) >= MinigameInventoryHolder.deathmatchKits.size()) throw new WrongUsageException(func_71518_a(iCommandSender));
            player.func_70606_j(20); // Sets health
            player.func_71033_a(GameType.SURVIVAL);

            // The player's lists are changed before the kit choice below, for every argument that
            // passed the check above.
            EventHandler.RemovePlayerFromLists(player.func_70005_c_());
            EventHandler.deathmatchPlayers.add(player.func_70005_c_());
            // The fixed aliases map to indexes 0 to 6, with up to three spellings each, compared
            // ignoring case. The lookups assume deathmatchKits holds at least that many entries.
            if (args[0].equalsIgnoreCase("sword") || args[0].equalsIgnoreCase("swordpvp") || args[0].equalsIgnoreCase("sword_pvp")) {
                MinigameInventoryHolder.deathmatchKits.get(0).AddKitToPlayer(player);
            } else if (args[0].equalsIgnoreCase("smp") || args[0].equalsIgnoreCase("diamondsmp") || args[0].equalsIgnoreCase("diamond_smp")) {
                MinigameInventoryHolder.deathmatchKits.get(1).AddKitToPlayer(player);
            } else if (args[0].equalsIgnoreCase("gunpot")) {
                MinigameInventoryHolder.deathmatchKits.get(2).AddKitToPlayer(player);
            } else if (args[0].equalsIgnoreCase("floor") || args[0].equalsIgnoreCase("floorpvp") || args[0].equalsIgnoreCase("floor_pvp")) {
                MinigameInventoryHolder.deathmatchKits.get(3).AddKitToPlayer(player);
            } else if (args[0].equalsIgnoreCase("spleef") || args[0].equalsIgnoreCase("rocketspleef") || args[0].equalsIgnoreCase("rocket_spleef")) {
                MinigameInventoryHolder.deathmatchKits.get(4).AddKitToPlayer(player);
            } else if (args[0].equalsIgnoreCase("gunpot30rnd") || args[0].equalsIgnoreCase("gunpot_30rnd") || args[0].equalsIgnoreCase("gunpot_30_rnd")) {
                MinigameInventoryHolder.deathmatchKits.get(5).AddKitToPlayer(player);
            } else if (args[0].equalsIgnoreCase("aim") || args[0].equalsIgnoreCase("aimtraining") || args[0].equalsIgnoreCase("aim_training")) {
                MinigameInventoryHolder.deathmatchKits.get(6).AddKitToPlayer(player);
            } else if (args[0].matches("[0-9]+")) {
                MinigameInventoryHolder.deathmatchKits.get(func_175755_a(args[0])).AddKitToPlayer(player);
            }
        }
    }
}
