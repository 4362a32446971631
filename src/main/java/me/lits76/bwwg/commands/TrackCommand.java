/*
 * Points a player's tracker at a target during a game by sending a TrackPlayerPacketS2C to that
 * player's client, and confirms the choice in chat.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bwwg.Main;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.TrackPlayerPacketS2C;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class TrackCommand extends CommandBase {
    public String func_71517_b() {return "track";}

    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<>();
        aliases.add("trk");
        return aliases;
    }

    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    public String func_71518_a(ICommandSender sender) {return "/track|trk <player name>";}

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Works only while a game is active and only for server-side player senders; all others
        // get no reply.
        if (!Main.isGameActive || !(sender instanceof EntityPlayerMP)) return;
        // Exactly one argument names the target as typed, e.g. "/trk Steve" sends "Steve". With no
        // arguments, or two or more, the else branch runs and reports the closest enemy.
        if (args.length == 1)  {
            // No check here that the name belongs to a player online.
            ModPackets.INSTANCE.sendTo(new TrackPlayerPacketS2C(args[0]), (EntityPlayerMP) sender);
            sender.func_145747_a(new TextComponentString("Tracking " + args[0]));
        }
        else {
            ModPackets.INSTANCE.sendTo(new TrackPlayerPacketS2C(""), (EntityPlayerMP) sender);
            sender.func_145747_a(new TextComponentString("Tracking closest enemy"));
        }
    }
}
