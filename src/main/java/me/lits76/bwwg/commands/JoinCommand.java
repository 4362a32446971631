/*
 * While a game is active, puts a player who has no team (teamId -1) onto the team with the fewest
 * remaining players, picking at random among ties. It then raises that team's count, adds the
 * player to the team, sets survival mode, teleports them to the team's spawn point and gives them
 * permanent items.
 */
package me.lits76.bwwg.commands;

import java.util.LinkedList;
import java.util.List;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.TeamsHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;

public class JoinCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "join";
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    @Override
    public String func_71518_a(ICommandSender iCommandSender) {
        return "/join";
    }

    @Override
    public void func_184881_a(MinecraftServer minecraftServer, ICommandSender iCommandSender, String[] args) throws CommandException {
        if (!(Main.isGameActive)) { return; }
        if (!(iCommandSender instanceof EntityPlayer)) { return; }
        EntityPlayer player = (EntityPlayer) iCommandSender;
        GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
        // A player goes on only if they have no team and func_175149_v returns true for them;
        // anyone else leaves unchanged.
        if (data.teamId != -1 || !player.func_175149_v()) {
            return;
        }
        // For remainingPlayers {2, 1, 1}, index 1 sets the minimum to 1 and clears the list, and
        // index 2 ties, so the list ends as [1, 2]. Counts of 999 or more are never chosen.
        int smallestTeamNum = 999;
        List<Integer> possibleTeamIndexes = new LinkedList<Integer>();
        for (int i = 0; i < Main.map.remainingPlayers.length; i++) {
            if (Main.map.remainingPlayers[i] < smallestTeamNum) {
                possibleTeamIndexes.clear();
                smallestTeamNum = Main.map.remainingPlayers[i];
                possibleTeamIndexes.add(i);
            } else if (Main.map.remainingPlayers[i] == smallestTeamNum) {
                possibleTeamIndexes.add(i);
            }
        }
        // Math.random() times the list size, cast to int, always gives an index from 0 to size-1.
        // An empty team array leaves the list empty, and this get then throws.
        int index = possibleTeamIndexes.get((int)(Math.random() * possibleTeamIndexes.size()));
        // The count goes up at once, so the next join sees this team as larger.
        Main.map.remainingPlayers[index]++;
        minecraftServer.func_130014_f_().func_96441_U().func_151392_a(player.func_70005_c_(), TeamsHandler.allTeams[index].func_96661_b());
        EventHandler.allPlayerData.get(player.func_70005_c_()).teamId = index;
        player.func_71033_a(GameType.SURVIVAL);
        Main.map.TeleportPlayerToSpawnPoint(player, index);
        data.AddPermanentStuff(player);
    }
}
