// Stand-in for Minecraft's BlockFenceGate: a gate of a wood type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFenceGate extends Block
{
    /**
     * The wood type is ignored here; Minecraft takes the gate's map colour from it.
     */
    public BlockFenceGate(BlockPlanks.EnumType type)
    {
        super(Material.field_151575_d);
    }
}
