// Stand-in for Minecraft's BlockTrapDoor.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * No facing, open or half properties, unlike Minecraft's trapdoor.
 */
public class BlockTrapDoor extends Block
{
    protected BlockTrapDoor(Material material)
    {
        super(material);
    }
}
