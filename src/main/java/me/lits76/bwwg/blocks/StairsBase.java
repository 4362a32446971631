package me.lits76.bwwg.blocks;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;

public class StairsBase extends BlockStairs {

	/**
	 * Stairs modelled on the given block state, registered in the "bwwg" namespace with the given
	 * tab; hardness and resistance are left to the superclass.
	 */
	public StairsBase(IBlockState blockState, String name, CreativeTabs tab) {
		super(blockState);
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
		func_149647_a(tab);
	}
}
