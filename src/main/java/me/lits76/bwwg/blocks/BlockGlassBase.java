/*
 * Glass-style block that takes int hardness and resistance and stores them in the inherited float
 * fields; it sets the tab, registers the name under bwwg and gives the block
 * SoundType.field_185853_f.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.BlockGlass;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockGlassBase extends BlockGlass {
	public BlockGlassBase(Material material, String name, int hardness, int resistance, CreativeTabs tab) {
		super(material, true);
		this.field_149782_v = hardness;
		this.field_149781_w = resistance;
		this.func_149647_a(tab);
		this.setRegistryName("bwwg", name);
		this.func_149663_c("bwwg."+name);
		this.func_149672_a(SoundType.field_185853_f);
	}
}
