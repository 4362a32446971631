/*
 * Implements /setspawnpoint, which moves every player tracked by EventHandler to 0, 171, 0,
 * empties their inventory, sets adventure mode and makes that point their forced respawn location.
 */
package me.lits76.bedwarswithgunsmod.commands;

import me.lits76.bedwarswithgunsmod.EventHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

public class SetSpawnPointCommand extends CommandBase
{
    @Override
    public String func_71517_b() { return "setspawnpoint"; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "/setspawnpoint"; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // The arguments and sender are ignored, so each tracked player is affected, not only the
        // caller.
        for (EntityPlayer player : EventHandler.allPlayers)
        {
            player.field_71071_by.func_174888_l();
            player.func_71033_a(GameType.ADVENTURE);
            player.func_180473_a(new BlockPos(0, 171, 0), true);
            // The teleport goes through the server's own tp command, run with the server as
            // sender.
            server.field_71321_q.func_71556_a(server, "tp " + player.func_70005_c_() + " 0 171 0");
        }
    }
}
