// Stand-in for Minecraft's TextureManager: binds nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    public void func_110577_a(ResourceLocation resource)
    {
    }
}
