// Stand-in for Minecraft's BlockButtonStone.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Extends Block directly, unlike Minecraft, where it extends BlockButton.
 */
public class BlockButtonStone extends Block
{
    public BlockButtonStone()
    {
        super(Material.field_151594_q);
    }
}
