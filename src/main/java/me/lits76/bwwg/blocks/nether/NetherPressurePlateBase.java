/*
 * Pressure plate that passes every constructor argument unchanged to PressurePlateBase and changes
 * only flammability, reporting zero so the plate does not catch fire.
 */
package me.lits76.bwwg.blocks.nether;

import me.lits76.bwwg.blocks.PressurePlateBase;

import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class NetherPressurePlateBase extends PressurePlateBase {

    public NetherPressurePlateBase(Material blockMaterialIn, String name, float hardness, float resistance, CreativeTabs creativeTab, BlockPressurePlate.Sensitivity sensitivity) {
        super(blockMaterialIn, name, hardness, resistance, creativeTab, sensitivity);
    }

    @Override
    public int getFlammability(final IBlockAccess world, final BlockPos pos, final EnumFacing face) {
        // Ignores world, position and face, so every face of every placement returns zero.
        return 0;
    }

}
