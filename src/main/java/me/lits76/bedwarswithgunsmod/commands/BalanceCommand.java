/*
 * Switches the global Main.hasBalance flag outside a game. Argument "0" clears the flag and "1"
 * sets it, and each change is announced in gold to every player in EventHandler.allPlayers.
 * Turning balance on also calls TeamsHandler.RemoveTeams on the sender's world.
 */
package me.lits76.bedwarswithgunsmod.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.lits76.bedwarswithgunsmod.EventHandler;
import me.lits76.bedwarswithgunsmod.Main;
import me.lits76.bedwarswithgunsmod.TeamsHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class BalanceCommand extends CommandBase
{
    @Override
    public String func_71517_b() { return "balance"; }

    @Override
    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<>();
        aliases.add("autobalance");
        return aliases;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return true; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "/balance <0 or 1>"; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // While Main.isGameActive is true the command does nothing, so the balance mode cannot
        // change mid-game.
        if (Main.isGameActive) return;
        // An empty argument list throws a usage error. Any argument other than exactly "0" or "1"
        // falls through both branches and changes nothing.
        if (args.length == 0) throw new WrongUsageException(func_71518_a(sender));

        if (Objects.equals(args[0], "0"))
        {
            Main.hasBalance = false;
            for (EntityPlayer player : EventHandler.allPlayers)
                player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "Balance disabled. Unbalanced teams are possible now"));
        }
        else if (Objects.equals(args[0], "1"))
        {
            Main.hasBalance = true;
            for (EntityPlayer player : EventHandler.allPlayers)
            {
                player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "Balance enabled. Unbalanced teams are impossible now"));
                player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "Resetting all teams"));
            }
            // Runs after the announcements and every time "1" is given, even if balance was
            // already on.
            TeamsHandler.RemoveTeams(sender.func_130014_f_());
        }
    }
}
