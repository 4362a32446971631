/*
 * Lets a non-player sender move the player nearest to it into the pre-FFA inventory setup, through
 * MinigameInventoryHolder.
 */
package me.lits76.bwwg.commands;

import me.lits76.bwwg.gui.MinigameInventoryHolder;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class PreFfaCommand extends CommandBase {
    public String func_71517_b() {return "preffa";}

    public String func_71518_a(ICommandSender sender) {return "/preffa    Sends closest player to organize their inventory before ffa arena";}

    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Player senders are refused, so only non-player senders such as the server console can
        // run it.
        return (!(sender instanceof EntityPlayer));
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Only players measured below 9999 can be picked; with strict <, a tie keeps the player
        // found first, and if none qualifies nothing happens.
        double distance = 9999d;
        EntityPlayer closestPlayer = null;
        for (EntityPlayer player : server.func_130014_f_().field_73010_i) {
            double d = player.func_174818_b(sender.func_180425_c());
            if (d < distance) {
                distance = d;
                closestPlayer = player;
            }
        }
        if (closestPlayer != null) MinigameInventoryHolder.AddPlayerToPreFfa(closestPlayer);
    }
}
