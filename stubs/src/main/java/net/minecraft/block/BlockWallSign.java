// Stand-in for Minecraft's BlockWallSign: a sign on a wall, facing away from it.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.EnumFacing;

/**
 * Extends Block, not BlockSign as in Minecraft, so there is no sign tile entity.
 */
public class BlockWallSign extends Block
{
    public static final PropertyHelper<EnumFacing> field_176412_a = new PropertyHelper<>("facing", EnumFacing.class, Arrays.asList(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST));

    public BlockWallSign()
    {
        super(Material.field_151575_d);
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176412_a}); }
}
