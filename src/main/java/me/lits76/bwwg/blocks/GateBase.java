/*
 * Fence gate built on the OAK plank type and registered under bwwg; its constructor sets hardness
 * and resistance but no tab.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;

public class GateBase extends BlockFenceGate {

	public GateBase(String name, int hardness, int resistance) {
		super(BlockPlanks.EnumType.OAK);
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
		field_149782_v = hardness;
		field_149781_w = resistance;
    }
}
