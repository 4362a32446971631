/*
 * Stone button block registered under bwwg with the given name.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.BlockButtonStone;

public class ButtonStoneBase extends BlockButtonStone {

	public ButtonStoneBase(String name) {
		super();
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
	}
}
