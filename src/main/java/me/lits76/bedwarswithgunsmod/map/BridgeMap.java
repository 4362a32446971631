/*
 * Scores a bridge-style map. Each spawn point has its own score slot, and a player who stands
 * exactly on a hole belonging to another team earns their own team one point.
 */
package me.lits76.bedwarswithgunsmod.map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/**
 * Non-game map that tracks players reaching the other teams' holes.
 */
public class BridgeMap extends NonGameMap {

    public boolean isBridgeMap = false;
    private BlockPos[][] holePositions;
    private int[] score;

    public BridgeMap(BlockPos mapPos, SpawnPoint[] spawnPoints, int killHeight, int copyYLocation) {
        super(mapPos, spawnPoints, killHeight, copyYLocation);
        this.score = new int[spawnPoints.length];
    }

    /**
     * Must be called before CheckBridgeStuff. Rows are indexed by team and columns by hole, and
     * every row is read up to the length of row 0.
     */
    public void AddHolePositions(BlockPos[][] holePositions){
        this.holePositions = holePositions;
    }

    public boolean CheckBridgeStuff(EntityPlayer player, int teamIndex){
        BlockPos playerPos = player.func_180425_c();
        for(int i = 0; i < holePositions[0].length; i++)
        {
            for(int j = 0; j < holePositions.length; j++)
            {
                if(j != teamIndex){
                    if(playerPos.equals(holePositions[j][i])){
                        // Returns on the first matching hole, so a single call adds at most one
                        // point.
                        score[teamIndex]++;
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
