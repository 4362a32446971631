/*
 * Adds nothing to BlockBase; int hardness and resistance are widened to float when passed up.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class CopperBulb extends BlockBase{

	public CopperBulb(Material material, String name, int hardness, int resistance, CreativeTabs tab) {
		super(material, name, hardness, resistance, tab);
	}

}
