/*
 * Sets how name tags show for all teams once a map is picked, and tells every player in the
 * sender's world about the change. The command keeps CommandBase's default permission check.
 */
package me.lits76.bwwg.commands;

import me.lits76.bwwg.Main;
import me.lits76.bwwg.TeamsHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class NameTagCommand extends CommandBase {
    public String func_71517_b() { return "nametags";}
    public String func_71518_a(ICommandSender sender) {return "/nametags <disabled/enabled/allies>";}

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        if (Main.map == null) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Map is not picked. Use /pickmap <0, 1, 2, ... n>"));
            return;
        }
        if (args.length != 1) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Must be 1 argument: disabled / enabled / allies"));
            return;
        }
        // message keeps the text "null" unless one keyword matched, and the check below uses that
        // to reject the input; the ALWAYS default is never applied on its own.
        Team.EnumVisible enumVisible = Team.EnumVisible.ALWAYS;
        String message = "null";
        // Matching is exact and case-sensitive: "/nametags allies" picks HIDE_FOR_OTHER_TEAMS, but
        // "/nametags Allies" gets the error.
        if (args[0].equals("disabled")) {
            message = "Name tag mode: name tags disabled for everyone";
            enumVisible = Team.EnumVisible.NEVER;
        }
        else if (args[0].equals("enabled")) {
            message = "Name tag mode: name tags enabled for everyone";
            enumVisible = Team.EnumVisible.ALWAYS;
        }
        else if (args[0].equals("allies")) {
            message = "Name tag mode: name tags disabled for other teams";
            enumVisible = Team.EnumVisible.HIDE_FOR_OTHER_TEAMS;
        }

        if (message.equals("null")) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Must be 1 argument: disabled / enabled / allies"));
            return;
        }

        // The broadcast goes out before the teams change, and only to players in the sender's own
        // world.
        for (EntityPlayer p : sender.func_130014_f_().field_73010_i) p.func_145747_a(new TextComponentString(TextFormatting.GOLD + message));

        // Applies the mode to TeamsHandler.allTeams indices 0 to 7, so that array needs at least
        // eight entries.
        for (int i = 0; i < 8; i++) TeamsHandler.allTeams[i].func_178772_a(enumVisible);
    }
}
