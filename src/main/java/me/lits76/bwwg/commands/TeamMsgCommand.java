/*
 * Sends a chat line only to players who share the sender's team, in each listener's team colour.
 * Players with no team can't use it.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class TeamMsgCommand extends CommandBase {
    public String func_71517_b() {return "teamchat";}

    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<>();
        aliases.add("tchat");
        aliases.add("tmsg");
        aliases.add("t");
        aliases.add("T");
        return aliases;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    public String func_71518_a(ICommandSender sender) {return "/teamchat <text>";}

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (!(sender instanceof EntityPlayer) || args.length == 0) return;
        EntityPlayer player = ((EntityPlayer) sender);
        // Stops here if func_96124_cp gives null, so senders with no team send nothing.
        if (player.func_96124_cp() == null) return;
        String message = args[0];
        // Joins the arguments with single spaces, e.g. ["go", "left"] becomes "go left".
        for (int i = 1; i < args.length; i++) message += " " + args[i];
        // Only players in the sender's world are checked, and each one must pass
        // p.func_184191_r(player) to receive the line.
        for (EntityPlayer p : player.field_70170_p.field_73010_i) if (p.func_184191_r(player)) {
            // The colour comes from the listener's own team, so a listener for whom func_96124_cp
            // gives null would fail here.
            TextFormatting color = p.func_96124_cp().func_178775_l();
            p.func_145747_a(new TextComponentString("<" + color + player.func_70005_c_() + TextFormatting.WHITE + "> " + color + message));
        }
    }
}
