// Stand-in for Minecraft's BlockPressurePlate: a plate of a material and what it senses.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPressurePlate extends Block
{
    protected BlockPressurePlate(Material material, BlockPressurePlate.Sensitivity sensitivity)
    {
        super(material);
    }

    public enum Sensitivity
    {
        EVERYTHING,
        MOBS
    }
}
