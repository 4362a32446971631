/*
 * A fence gate set up from a name, hardness and blast resistance, and made fireproof by overriding
 * one flammability query.
 */
package me.lits76.bwwg.blocks.nether;

import me.lits76.bwwg.blocks.GateBase;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class NetherGateBase extends GateBase {

    public NetherGateBase(String name, int hardness, int blastResistance){

        super(name, hardness, blastResistance);

    }

    /**
     * Constant zero, so Forge fire never removes the gate.
     */
    @Override
    public int getFlammability(final IBlockAccess world, final BlockPos pos, final EnumFacing face) {
        return 0;
    }

}
