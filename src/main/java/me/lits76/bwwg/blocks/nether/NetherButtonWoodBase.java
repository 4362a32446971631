/*
 * Wooden button that keeps all ButtonWoodBase behaviour but reports zero flammability, so it does
 * not burn.
 */
package me.lits76.bwwg.blocks.nether;

import me.lits76.bwwg.blocks.ButtonWoodBase;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class NetherButtonWoodBase extends ButtonWoodBase {

    public NetherButtonWoodBase(String name) {
        super(name);
    }

    @Override
    public int getFlammability(final IBlockAccess world, final BlockPos pos, final EnumFacing face) {
        // Zero for every position and face.
        return 0;
    }

}
