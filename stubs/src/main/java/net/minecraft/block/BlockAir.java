// Stand-in for Minecraft's BlockAir: the block of empty space.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block
{
    public BlockAir()
    {
        super(Material.field_151579_a);
    }
}
