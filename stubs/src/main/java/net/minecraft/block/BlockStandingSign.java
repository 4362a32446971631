// Stand-in for Minecraft's BlockStandingSign: a sign on the ground, turned in 16 steps.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.block.state.BlockStateContainer;

/**
 * Extends Block, not BlockSign as in Minecraft, so there is no sign tile entity.
 */
public class BlockStandingSign extends Block
{
    public static final PropertyHelper<Integer> field_176413_a = new PropertyHelper<>("rotation", Integer.class, Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15));

    public BlockStandingSign()
    {
        super(Material.field_151575_d);
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176413_a}); }
}
