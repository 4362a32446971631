// Stand-in for Minecraft's TileEntity: a block's extra data at a position.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;

public class TileEntity
{
    protected BlockPos field_174879_c = BlockPos.ORIGIN;

    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }
}
