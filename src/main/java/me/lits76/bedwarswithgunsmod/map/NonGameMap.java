/*
 * Describes a map used outside a match and puts players into it. The constructor fixes the spawn
 * points and map settings, and AddKit stores the inventory to hand out. TeleportPlayerToSpawnpoint
 * then moves a player to their team's spawn and replaces their inventory with that kit, so AddKit
 * has to be called first.
 */
package me.lits76.bedwarswithgunsmod.map;

import me.lits76.bedwarswithgunsmod.EventHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.math.BlockPos;

/**
 * Map that is used outside of the game.
 */
public class NonGameMap {

    private SpawnPoint[] spawnPoints;
    private BlockPos mapPos;
    private int copyYLocation;
    private int killHeight;
    private InventoryPlayer kit;
    private int kitLookDuration;

    public NonGameMap(BlockPos mapPos, SpawnPoint[] spawnPoints, int killHeight, int copyYLocation){
        this.mapPos = mapPos;
        this.spawnPoints = spawnPoints;
        this.killHeight = killHeight;
        this.copyYLocation = copyYLocation;
    }

    public void AddKit(InventoryPlayer kit, int lookDuration){
        this.kit = kit;
        this.kitLookDuration = lookDuration;
    }

    public void TeleportPlayerToSpawnpoint(EntityPlayer player, int teamIndex){
        Map.RotatePlayer(player, spawnPoints[teamIndex].respawnYaw);
        // The added 0.5 centres the player on the spawn block, so X 10 becomes 10.5; teamIndex
        // must be a valid index into spawnPoints.
        player.func_70634_a(spawnPoints[teamIndex].respawnPosX + 0.5D, spawnPoints[teamIndex].respawnPosY, spawnPoints[teamIndex].respawnPosZ + 0.5D);

        // The player's name must already have an entry in allPlayerData, or this lookup yields
        // null.
        EventHandler.allPlayerData.get(player.func_70005_c_()).sendDeathMessage = true;

        // The inventory is emptied before the kit is copied in, so nothing the player carried
        // survives the teleport.
        player.field_71071_by.func_174888_l();
        player.field_71071_by.func_70455_b(kit);
    }
}
