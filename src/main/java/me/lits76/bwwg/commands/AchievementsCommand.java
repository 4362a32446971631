/*
 * Prints a fixed list of challenge goals to a player in chat, or a single red "Win" line while
 * Main.isGameActive is true. Only EntityPlayer senders get output, and every line goes through
 * MinigameInventoryHolder.sendMessage. The goals come in three tiers, each opened by a formatted
 * header line.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bwwg.Main;
import me.lits76.bwwg.gui.MinigameInventoryHolder;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;

public class AchievementsCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "goals";
    }

    @Override
    public List<String> func_71514_a() {
        // The list is built empty and returned with nothing added, and a new list is made on each
        // call.
        List<String> aliases = new ArrayList<String>();

        return aliases;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Answers true whatever the server or sender, so this override never narrows who may run
        // the command.
        return true;
    }

    @Override
    public String func_71518_a(ICommandSender iCommandSender) {
        return "/goals";
    }

    @Override
    public void func_184881_a(MinecraftServer minecraftServer, ICommandSender iCommandSender, String[] args) throws CommandException {
        // Every message below casts the sender to EntityPlayer, so without this early return any
        // other sender would make the cast throw ClassCastException.
        if (!(iCommandSender instanceof EntityPlayer)) {
            return;
        }
        // While the shared game flag is set, the goal list is withheld and only the one red Win
        // line is sent.
        if (Main.isGameActive) {
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, TextFormatting.RED + "Win");
        } else {
            // The three tiers are easy, hard and very hard, six goals each. A (ffa) or (ffa?)
            // label ties a goal to that mode.
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, TextFormatting.GREEN + "Goals (Easy):");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#1 - Finish the tutorial. You probably did this already");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#2 - Look at the map and find all the generators");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#3 - Land a water mlg on the ffa ceiling");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#4 (ffa) - Enchant a weapon");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#5 (ffa) - See what happens if you pearl glitch through the ceiling");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#6 (ffa?) - Find Nimbo42's house");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, TextFormatting.RED + "Goals (Hard):");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#1 - Finish the parkour in lobby");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#2 - Land 5 water MLGs in a row");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#3 (ffa) - Kill someone (not yourself) using TNT");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#4 (ffa) - Get a fire aspect II SSG-08");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#5 (ffa) - Kill someone with a paxel");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#6 (ffa?) - Find a hidden chest");
            // The empty strings make each step a String concatenation, because two TextFormatting
            // values cannot be joined with + on their own. The header shows red, underlined and
            // italic.
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, TextFormatting.RED + "" + TextFormatting.UNDERLINE + "" + TextFormatting.ITALIC + "Goals (Very hard):");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#1 - Finish the parkour in lobby without checkpoints");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#2 - Land 15 water MLGs in a row");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#3 (ffa) - Kill someone (not yourself) using a TNT cannon");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#4 (ffa) - Get 8 floor placers without using Media Gegspert");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#5 (ffa) - Kill someone with a fist");
            MinigameInventoryHolder.sendMessage((EntityPlayer)iCommandSender, "#6 (ffa?) - Find Quarrel9's house");
        }
    }
}
