/*
 * Handles /game start and /game stop by calling Main. Starting needs a picked map, then gives each
 * player in the sender's world a spawn point one block above their team's respawn point, survival
 * mode and a teleport to that team's spawn, and it clears loose items near the waiting spot.
 */
package me.lits76.bedwarswithgunsmod.commands;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bedwarswithgunsmod.EventHandler;
import me.lits76.bedwarswithgunsmod.Main;
import me.lits76.bedwarswithgunsmod.map.SpawnPoint;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameType;

public class GameCommand extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "game";
    }
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/game <start|stop> <number of teams to start>";
    }

    @Override
    public List<String> func_71514_a()
    {
        return new ArrayList<>();
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // With no map picked, every tracked player is told how to pick one, and neither start nor
        // stop runs.
        if (Main.map == null)
        {
            for (EntityPlayer player : EventHandler.allPlayers)
            {
                player.func_145747_a(new TextComponentString("Map is not picked, game is not starting. Use /pickmap <0, 1, 2, ... n>"));
            }
            return;
        }

        // With no arguments nothing happens and no usage message is shown.
        if (args.length < 1) return;

        if (args[0].equals("start"))
        {
            // StartGame runs first, so the team ids read in the loop are whatever it leaves in
            // allPlayerData.
            Main.StartGame(sender.func_130014_f_());

            for (EntityPlayer player : sender.func_130014_f_().field_73010_i)
            {
                // Each player in the world needs an entry in allPlayerData whose teamId indexes
                // spawnPoints, so team 1 reads spawnPoints[1].
                SpawnPoint spawnPoint = Main.map.spawnPoints[EventHandler.allPlayerData.get(player.func_70005_c_()).teamId];
                player.func_180473_a(new BlockPos(spawnPoint.respawnPosX, spawnPoint.respawnPosY + 1, spawnPoint.respawnPosZ), false);
                player.func_71033_a(GameType.SURVIVAL);

                Main.map.TeleportPlayerToSpawnPoint(player, EventHandler.allPlayerData.get(player.func_70005_c_()).teamId);
            }

            // This box contains the 0, 171, 0 spot where /setspawnpoint gathers players, and its
            // items get lifespan 0 so they expire once their age is next checked.
            for (EntityItem entity : sender.func_130014_f_().func_72872_a(EntityItem.class, new AxisAlignedBB(-20, 160, -20, 20, 180, 20)))
            {
                entity.lifespan = 0;
            }
        }
        else if (args[0].equals("stop"))
        {
            Main.StopGame(sender.func_130014_f_());
        }
    }
}
