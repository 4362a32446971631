// Stand-in for Minecraft's GlStateManager: OpenGL state calls, which do nothing here.
package net.minecraft.client.renderer;

public class GlStateManager
{
    /**
     * Every method here is empty; Minecraft's change OpenGL state.
     */
    public static void func_179094_E() { }
    public static void func_179121_F() { }
    public static void func_179109_b(float x, float y, float z) { }
    public static void func_179152_a(float x, float y, float z) { }
    public static void func_179131_c(float red, float green, float blue, float alpha) { }
    public static void func_179142_g() { }
    public static void func_179119_h() { }
    public static void func_187431_e(int color) { }
    public static void func_187417_n() { }
}
