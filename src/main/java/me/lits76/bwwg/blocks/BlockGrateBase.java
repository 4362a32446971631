/*
 * Glass-style block whose constructor sets hardness, resistance, tab and bwwg registration like
 * BlockGlassBase but keeps the parent's sound.
 */
package me.lits76.bwwg.blocks;

import java.util.Random;

import net.minecraft.block.BlockGlass;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockGrateBase extends BlockGlass {

	public BlockGrateBase(Material material, String name, int hardness, int resistance, CreativeTabs tab) {
		super(material, true);
		this.field_149782_v = hardness;
		this.field_149781_w = resistance;
		this.func_149647_a(tab);
		this.setRegistryName("bwwg", name);
		this.func_149663_c("bwwg."+name);
	}
	
	/**
	 * Always returns 1; the Random argument is ignored.
	 */
	public int func_149745_a(Random random) {
        return 1;
    }
}
