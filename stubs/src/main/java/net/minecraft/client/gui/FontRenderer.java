// Stand-in for Minecraft's FontRenderer: measures text, draws nothing.
package net.minecraft.client.gui;

public class FontRenderer
{
    /**
     * Every character counts as 6 wide here; Minecraft uses each glyph's own width.
     */
    public int func_78256_a(String text) { return text.replaceAll("\u00a7.", "").length() * 6; }

    public int func_78276_b(String text, int x, int y, int color) { return x + func_78256_a(text); }
}
