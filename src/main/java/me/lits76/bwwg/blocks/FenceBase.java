/*
 * Fence block fixed to MapColor.field_151650_B whatever material is given; its constructor
 * registers under bwwg, sets the tab, and stores int hardness and resistance in the inherited
 * fields.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.BlockFence;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class FenceBase extends BlockFence {

	public FenceBase(Material material, String name, int hardness, int resistance, CreativeTabs tab) {
		super(material, MapColor.field_151650_B);
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
		func_149647_a(tab);
		field_149782_v = hardness;
		field_149781_w = resistance;
	}
}
