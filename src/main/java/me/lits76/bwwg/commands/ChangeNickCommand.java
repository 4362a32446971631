/*
 * Defines a chat command, "changenick" with the alias "nick", that any sender may run. When a
 * player runs it, the first argument is passed to func_96094_a and the player's display name is
 * then refreshed.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class ChangeNickCommand extends CommandBase
{
    @Override
    public String func_71517_b() {
        return "changenick";
    }

    @Override
    public List<String> func_71514_a() {
        // A new list is built on each call, holding "nick" as the only alias.
        List<String> aliases = new ArrayList<>();
        aliases.add("nick");

        return aliases;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
    {
        // every player may use it
        return true;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/changenick <nick>";
    }

    /**
     * A sender that is not a player returns without any message or error.
     */
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // only a player can change their nick
        if(! (sender instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer)sender;

        // Only args[0] is used, so "/nick Bob Smith" applies just "Bob".
        if (args.length < 1) throw new WrongUsageException(func_71518_a(sender));

        // set the player's custom name
        player.func_96094_a(args[0]);

        // refresh the name shown for the player
        player.refreshDisplayName();
    }
}
