/*
 * Handles the opengui command, which opens a mod screen for the player who runs it, and only while
 * no game is active. A first argument of "0" is a special case: it first sends the named player's
 * pickaxe state to the sender and then opens screen 0 for them.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.PickaxePacketS2C;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class OpenGuiCommand extends CommandBase {
    public String func_71517_b() {return "opengui";}

    /**
     * Returns a fresh empty list, so the command has no aliases.
     */
    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<>();
        return aliases;
    }

    /**
     * Every sender passes the permission check; non-player senders are instead ignored inside the
     * handler.
     */
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    public String func_71518_a(ICommandSender sender) {return "/opengui <101 or 102> <player>";}

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // While a game runs, the command does nothing and reports no error.
        if (Main.isGameActive) return;
        if (args.length < 1 || !(sender instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) sender;
        World world = player.field_70170_p;
        // Any other first argument is parsed as an integer screen id and opened at 0, 0, 0, so a
        // non-number fails with a command number error.
        if (Objects.equals(args[0], "0")) {
            //Send the target player's pickaxe state before opening the gui
            if (args.length < 3) throw new WrongUsageException(func_71518_a(sender));
            int hasPaxelInt = 0;
            // Game data is looked up by player name, so args[1] must match a stored name exactly.
            GamePlayerData data = EventHandler.allPlayerData.get(args[1]);
            if (data == null) throw new CommandException("Player %s has no game data", args[1]);
            // hasPaxel is sent as 1 or 0 alongside the pickaxe tier; the cast assumes the sender
            // is a server-side player.
            if (data.hasPaxel) hasPaxelInt = 1;
            ModPackets.INSTANCE.sendTo(new PickaxePacketS2C(hasPaxelInt, data.pickaxeTier), (EntityPlayerMP) player);
            // The parsed third argument becomes the x value and y is fixed at 1, so "/opengui 0
            // Steve 3" opens screen 0 with (3, 1, 0).
            player.openGui(Main.instance, 0, world, func_175755_a(args[2]), 1, 0);
        }
        else player.openGui(Main.instance, func_175755_a(args[0]), world, 0, 0, 0);
    }

}
