// Stand-in for Minecraft's BlockRotatedPillar.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * No axis property here, unlike Minecraft's pillar.
 */
public class BlockRotatedPillar extends Block
{
    protected BlockRotatedPillar(Material material)
    {
        super(material);
    }
}
