// Stand-in for Minecraft's GuiScreen: a screen of a size; keyboard and mouse input read from LWJGL's events go to the screen's keyTyped and mouseClicked.
package net.minecraft.client.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_()
    {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    }

    public void func_146276_q_()
    {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
    }

    public void func_146282_l() throws IOException
    {
        if (Keyboard.getEventKeyState()) func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    public void func_146274_d() throws IOException
    {
        // Passes LWJGL's raw coordinates, counted from the bottom in display pixels; Minecraft
        // first scales them to the screen size and flips y.
        if (Mouse.getEventButtonState()) func_73864_a(Mouse.getEventX(), Mouse.getEventY(), Mouse.getEventButton());
    }

    public void func_146281_b()
    {
    }
}
