/*
 * Wooden button block registered under bwwg with the given name.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.BlockButtonWood;

public class ButtonWoodBase extends BlockButtonWood {

	public ButtonWoodBase(String name) {
		super();
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
	}
}
