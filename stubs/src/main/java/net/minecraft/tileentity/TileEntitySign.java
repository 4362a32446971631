// Stand-in for Minecraft's TileEntitySign.
package net.minecraft.tileentity;

public class TileEntitySign extends TileEntity
{
}
