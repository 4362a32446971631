/*
 * Mutable holder pairing a block position and player name with a tick countdown.
 */
package me.lits76.bwwg;

import net.minecraft.util.math.BlockPos;

public class TrainingWaterData
{
    public BlockPos pos;
    public int ticksRemaining;
    public String playerName;

    public TrainingWaterData(BlockPos pos, String playerName)
    {
        this.pos = pos;
        this.playerName = playerName;
        // Every new instance starts counting from five ticks.
        this.ticksRemaining = 5;
    }
}
