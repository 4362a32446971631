/*
 * Implements /lobby, also reachable as /hub, which empties the calling player's inventory, sets
 * adventure mode and moves them to the lobby area, but only while Main reports the lobby phase.
 */
package me.lits76.bedwarswithgunsmod.commands;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bedwarswithgunsmod.Main;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;

public class LobbyCommand extends CommandBase
{
    @Override
    public String func_71517_b() { return "lobby"; }

    @Override
    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<>();
        aliases.add("hub");
        return aliases;
    }

    /**
     * Returning true lets any sender run this command, whatever their permission level.
     */
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return true; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "/lobby"; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // Outside the lobby phase, or for a non-player sender such as the console, the command
        // does nothing.
        if (!Main.isInLobby || !(sender instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) sender;

        player.field_71071_by.func_174888_l();
        player.func_71033_a(GameType.ADVENTURE);

        // The .5 offsets place the player at the centre of block column 0, 1000.
        player.func_70634_a(0.5, 100, 1000.5);
    }
}
