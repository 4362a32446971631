// Stand-in for Minecraft's BlockButtonWood.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Extends Block directly, unlike Minecraft, where it extends BlockButton.
 */
public class BlockButtonWood extends Block
{
    public BlockButtonWood()
    {
        super(Material.field_151594_q);
    }
}
