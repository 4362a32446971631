// Stand-in for Minecraft's BlockPos: integer block coordinates.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos
{
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    private final int x, y, z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z)
    {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public BlockPos func_177984_a() { return new BlockPos(x, y + 1, z); }
    public BlockPos func_177977_b() { return new BlockPos(x, y - 1, z); }
    public BlockPos func_177972_a(EnumFacing facing) { return new BlockPos(x + facing.offsetX, y + facing.offsetY, z + facing.offsetZ); }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
