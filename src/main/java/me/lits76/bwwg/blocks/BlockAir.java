/*
 * Air block registered under the bwwg namespace with the given name.
 */
package me.lits76.bwwg.blocks;

public class BlockAir extends net.minecraft.block.BlockAir {

	public BlockAir(String name) {
		
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
    }
}
