/*
 * Lets a player choose whether their Karabiner-98 Kurz comes with a scope, by setting isKarScoped
 * in their GamePlayerData. The data is looked up by player name in EventHandler.allPlayerData.
 * Only EntityPlayer senders are handled, and each outcome is answered in gold chat text.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class KarScopeCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "karscope";
    }

    @Override
    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<String>();
        // "kar" is the only entry added to the returned list.
        aliases.add("kar");

        return aliases;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    @Override
    public String func_71518_a(ICommandSender iCommandSender) {
        return "/karscope <0/1/true/false> If you want to get your kar scopeless, enter 0";
    }

    @Override
    public void func_184881_a(MinecraftServer minecraftServer, ICommandSender iCommandSender, String[] args) throws CommandException {
        if (!(iCommandSender instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) iCommandSender;
        // Fetched by name before the argument check. Both valid branches write to it, so an entry
        // must exist for this player.
        GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
        if (args.length < 1) throw new WrongUsageException(func_71518_a(iCommandSender));
        // Unlike GameCommand, matching here is exact and case-sensitive, so "False" or "TRUE" fall
        // through to the else branch.
        if (Objects.equals(args[0], "0") || Objects.equals(args[0], "false")) {
            data.isKarScoped = false;
            player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "[Server --> You] You will get your karabiner-98 Kurz without a scope now"));
        } else if (Objects.equals(args[0], "1") || Objects.equals(args[0], "true")) {
            data.isKarScoped = true;
            player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "[Server --> You] You will get your Karabiner-98 Kurz with a scope now"));
        } else {
            player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "[Server --> You] Enter either 0 or 1. true/false also works"));
        }
    }
}
