/*
 * Extends a deathmatch room with goal holes and a score per team.
 */
package me.lits76.bwwg.map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class BridgeRoom extends DeathmatchRoom {
    
    private BlockPos[][] holePositions;
    private int[] score;

    public BridgeRoom(BlockPos mapPos, SpawnPoint[] spawnPoints, int killHeight, int copyYLocation, int numOfTeams, String mapName) {
        super(mapPos, spawnPoints, killHeight, copyYLocation, numOfTeams, mapName);
        // Clamping to zero keeps a negative team count from throwing when the array is created.
        this.score = new int[Math.max(numOfTeams, 0)];
    }

    public void AddHolePositions(BlockPos[][] holePositions) {
        this.holePositions = holePositions;
    }

    /**
     * Scores when the player stands on a hole of any other team: team 0 on holePositions[1][2]
     * raises score[0] by one and returns true. AddHolePositions must run first.
     */
    public boolean CheckGoalScored(EntityPlayer player, int teamIndex) {
        BlockPos playerPos = player.func_180425_c();
        for(int i = 0; i < holePositions[0].length; i++) {
            for(int j = 0; j < holePositions.length; j++) {
                if(j != teamIndex && playerPos.equals(holePositions[j][i])) {
                    score[teamIndex]++;
                    return true;
                }
            }
        }
        return false;

    }

}
