/*
 * Pressure plate that hands material and sensitivity to the parent; the constructor registers it
 * under bwwg, sets the tab, and stores hardness and resistance directly.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class PressurePlateBase extends BlockPressurePlate {

	public PressurePlateBase(Material material, String name, float hardness, float resistance, CreativeTabs tab, Sensitivity sensitivity) {
		super(material, sensitivity);
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
		func_149647_a(tab);
		field_149782_v = hardness;
		field_149781_w = resistance;
	}
}
