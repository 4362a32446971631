// Stand-in for Minecraft's EnumFacing: the six directions with their offsets.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable
{
    DOWN(0, -1, 0, -1),
    UP(0, 1, 0, -1),
    NORTH(0, 0, -1, 2),
    SOUTH(0, 0, 1, 0),
    WEST(-1, 0, 0, 1),
    EAST(1, 0, 0, 3);

    public final int offsetX, offsetY, offsetZ;
    private final int horizontalIndex;

    EnumFacing(int x, int y, int z, int horizontalIndex)
    {
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
        this.horizontalIndex = horizontalIndex;
    }

    public int func_176736_b() { return horizontalIndex; }

    @Override
    public String func_176610_l() { return name().toLowerCase(); }
}
