/*
 * Plain block whose constructor registers the name under bwwg, passes "bwwg." plus the name to
 * func_149663_c, sets the tab, and writes hardness and resistance straight into the inherited
 * fields.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBase extends Block {

	public BlockBase(Material material, String name, float hardness, float resistance, CreativeTabs tab) {
		super(material);
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
		func_149647_a(tab);
		field_149782_v = hardness;
		field_149781_w = resistance;
     }
}
