/*
 * Stairs block built from a model state through StairsBase, differing only in reporting zero
 * flammability so fire does not spread into it.
 */
package me.lits76.bwwg.blocks.nether;

import me.lits76.bwwg.blocks.StairsBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class NetherStairsBase extends StairsBase {

    public NetherStairsBase(IBlockState modelState, String name, CreativeTabs creativeTab) {
        super(modelState, name, creativeTab);
    }

    @Override
    public int getFlammability(final IBlockAccess world, final BlockPos pos, final EnumFacing face) {
        // The same zero for every face and position.
        return 0;
    }

}
