/*
 * A general-purpose block that takes all its setup from its parent and differs only in being
 * immune to burning.
 */
package me.lits76.bwwg.blocks.nether;

import me.lits76.bwwg.blocks.BlockBase;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class NetherBlockBase extends BlockBase {

    public NetherBlockBase(Material material, String name, int hardness, int blastResistance, CreativeTabs creativeTab) {
        super(material, name, hardness, blastResistance, creativeTab);
    }

    /**
     * Ignores the world, position and face and always answers zero, so Forge fire logic never
     * consumes this block.
     */
    @Override
    public int getFlammability(final IBlockAccess world, final BlockPos pos, final EnumFacing face) {
        return 0;
    }

}
