// Stand-in for Minecraft's MapColor: the colour a block shows on maps.
package net.minecraft.block.material;

public class MapColor
{
    public static final MapColor field_151660_b = new MapColor(0);
    public static final MapColor field_151650_B = new MapColor(0x4A3F2A);
    public static final MapColor field_151648_G = new MapColor(0x9C4F39);

    public final int field_76291_p;

    public MapColor(int colorValue)
    {
        this.field_76291_p = colorValue;
    }
}
