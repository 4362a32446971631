/*
 * A subclass of the rotated block base that keeps all construction in its parent and overrides
 * only flammability.
 */
package me.lits76.bwwg.blocks.nether;

import me.lits76.bwwg.blocks.RotatedBlockBase;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class NetherRotatedBlockBase extends RotatedBlockBase {

    public NetherRotatedBlockBase(Material material, String name, int hardness, int blastResistance, CreativeTabs creativeTab) {
        super(material, name, hardness, blastResistance, creativeTab);
    }

    /**
     * Returns zero whatever face the fire touches, so burning never removes this block.
     */
    @Override
    public int getFlammability(final IBlockAccess world, final BlockPos pos, final EnumFacing face) {
        return 0;
    }

}
