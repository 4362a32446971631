/*
 * Lets any player join or leave a team before a game starts, once a map is picked. All checking of
 * the team name is left to TeamsHandler.OnTeamCommand.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bwwg.Main;
import me.lits76.bwwg.TeamsHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class TeamCommand extends CommandBase {
    public String func_71517_b() {return "team";}

    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<>();
        aliases.add("pickteam");
        aliases.add("jointeam");
        return aliases;
    }

    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    public String func_71518_a(ICommandSender sender) {return "/team <red/blue/green/yellow/orange/cyan/purple/magenta or remove>";}

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // During a game the command is ignored with no feedback.
        if (Main.isGameActive) return;
        // Non-players, or a count of arguments other than one, are also ignored silently; only the
        // missing-map case sends a reply.
        if (!(sender instanceof EntityPlayer) || args.length != 1) return;
        if (Main.map == null) {
            sender.func_145747_a(new TextComponentString("Map has not been picked yet"));
            return;
        }
        // The argument is passed as typed, so case and validity are handled inside TeamsHandler.
        TeamsHandler.OnTeamCommand((EntityPlayer) sender, args[0]);
    }
}
