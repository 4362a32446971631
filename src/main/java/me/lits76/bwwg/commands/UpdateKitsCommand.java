/*
 * Defines a server command named updatekits that hands the sending entity's world to
 * MinigameInventoryHolder.UpdateKits when it runs.
 */
package me.lits76.bwwg.commands;

import me.lits76.bwwg.gui.MinigameInventoryHolder;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

public class UpdateKitsCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "updatekits";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/updatekits";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Arguments are never read, so anything typed after /updatekits changes nothing.
        MinigameInventoryHolder.UpdateKits(sender.func_130014_f_());
    }
}
