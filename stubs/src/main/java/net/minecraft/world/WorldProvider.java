// Stand-in for Minecraft's WorldProvider: every world here is the overworld.
package net.minecraft.world;

public class WorldProvider
{
    public boolean func_76569_d() { return true; }
}
