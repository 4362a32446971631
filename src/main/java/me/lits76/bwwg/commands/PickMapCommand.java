/*
 * Parses the first argument as a map index and passes it, together with the sender's world, to
 * Main.PickMap.
 */
package me.lits76.bwwg.commands;

import me.lits76.bwwg.Main;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;

public class PickMapCommand extends CommandBase {
    public String func_71517_b() {return "pickmap";}
    public String func_71518_a(ICommandSender sender) {return "/pickmap <0, 1, 2, ... n  map index> Pick id thats written on a sign in lobby!";}
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // A missing index raises the usage error, and a non-numeric one fails while parsing,
        // before PickMap runs.
        if (args.length < 1) throw new WrongUsageException(func_71518_a(sender));
        Main.PickMap(sender.func_130014_f_(), func_175755_a(args[0]));
    }
}
