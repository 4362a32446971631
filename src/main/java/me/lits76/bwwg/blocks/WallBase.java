/*
 * Wall block modelled on another block; name stone gives registry name bwwg:stone and translation
 * key tile.bwwg.stone.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.creativetab.CreativeTabs;

public class WallBase extends BlockWall {
	public WallBase(Block model, String name) {
		super(model);
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
		func_149647_a(CreativeTabs.field_78030_b);
	}
}
