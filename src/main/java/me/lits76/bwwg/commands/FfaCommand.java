/*
 * Finds the player nearest to whatever sent the command and passes that player, with the converted
 * first argument, to MinigameInventoryHolder.AddPlayerToFfa. The sender check answers false for
 * EntityPlayer senders and true for all others.
 */
package me.lits76.bwwg.commands;

import me.lits76.bwwg.gui.MinigameInventoryHolder;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class FfaCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "ffa";
    }

    @Override
    public String func_71518_a(ICommandSender iCommandSender) {
        return "/ffa    Sends closest player to ffa arena";
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return !(sender instanceof EntityPlayer);
    }

    @Override
    public void func_184881_a(MinecraftServer minecraftServer, ICommandSender iCommandSender, String[] args) throws CommandException {
        // A player whose value from func_174818_b is not below 9999 is never picked. If every
        // player is that far, closestPlayer stays null.
        double distance = 9999;
        EntityPlayer closestPlayer = null;
        for (EntityPlayer player : minecraftServer.func_130014_f_().field_73010_i) {
            double playerDistance = player.func_174818_b(iCommandSender.func_180425_c());
            // The test is strict, so on a tie the player met first in the world list is kept.
            if (playerDistance < distance) {
                distance = playerDistance;
                closestPlayer = player;
            }
        }
        // This check runs after the search. With no argument, the usage text is thrown as
        // WrongUsageException and nobody is moved.
        if (args.length < 1) throw new WrongUsageException(func_71518_a(iCommandSender));
        if (closestPlayer != null) {
            // args[0] goes through the inherited func_175755_a before it is passed on. Nothing
            // happens when no player was found.
            MinigameInventoryHolder.AddPlayerToFfa(closestPlayer, func_175755_a(args[0]));
        }
    }
}
