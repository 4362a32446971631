/*
 * A trapdoor built by its parent from material, name, hardness and blast resistance, differing
 * only in being immune to burning.
 */
package me.lits76.bwwg.blocks.nether;

import me.lits76.bwwg.blocks.TrapdoorBase;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class NetherTrapdoorBase extends TrapdoorBase {

    public NetherTrapdoorBase(Material material, String name, int hardness, int blastResistance) {
        super(material, name, hardness, blastResistance);
    }

    /**
     * Constant zero, so Forge fire never consumes the trapdoor.
     */
    @Override
    public int getFlammability(final IBlockAccess world, final BlockPos pos, final EnumFacing face) {
        return 0;
    }

}
