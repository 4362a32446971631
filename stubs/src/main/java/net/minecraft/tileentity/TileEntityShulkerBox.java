// Stand-in for Minecraft's TileEntityShulkerBox.
package net.minecraft.tileentity;

public class TileEntityShulkerBox extends TileEntityLockableLoot
{
    public TileEntityShulkerBox()
    {
        super("Shulker Box");
    }
}
