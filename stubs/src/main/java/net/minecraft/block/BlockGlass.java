// Stand-in for Minecraft's BlockGlass.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * ignoreSimilarity is dropped here; Minecraft uses it when drawing faces between alike blocks.
 */
public class BlockGlass extends Block
{
    public BlockGlass(Material material, boolean ignoreSimilarity)
    {
        super(material);
    }
}
