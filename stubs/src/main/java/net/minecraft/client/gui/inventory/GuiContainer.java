// Stand-in for Minecraft's GuiContainer: a screen over a container; the slot under the mouse, its tooltip, and a click that runs on the client container and on the server's.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen
{
    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;
    private Slot hoveredSlot;

    public GuiContainer(Container container)
    {
        this.field_147002_h = container;
    }

    @Override
    public void func_73866_w_()
    {
        this.field_147003_i = (field_146294_l - field_146999_f) / 2;
        this.field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146976_a(partialTicks, mouseX, mouseY);
        hoveredSlot = slotAt(mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    private Slot slotAt(int mouseX, int mouseY)
    {
        for (Slot slot : field_147002_h.field_75151_b)
        {
            int x = mouseX - field_147003_i - slot.field_75223_e, y = mouseY - field_147009_r - slot.field_75221_f;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) return slot;
        }
        return null;
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY)
    {
    }

    protected void func_191948_b(int mouseX, int mouseY)
    {
        if (field_146297_k.field_71439_g.field_71071_by.func_70445_o().func_190926_b() && hoveredSlot != null && hoveredSlot.func_75216_d())
        {
            // The tooltip is built but not drawn here; Minecraft renders it at the mouse.
            hoveredSlot.func_75211_c().func_82840_a(field_146297_k.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL);
        }
    }

    public Slot getSlotUnderMouse() { return hoveredSlot; }

    public int getGuiLeft() { return field_147003_i; }

    public int getGuiTop() { return field_147009_r; }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        if (keyCode == 1 || keyCode == 18) field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        Slot slot = slotAt(mouseX, mouseY);
        if (slot != null) func_184098_a(slot, slot.field_75222_d, mouseButton, Keyboard.isKeyDown(42) ? ClickType.QUICK_MOVE : ClickType.PICKUP);
    }

    /** The click runs on this screen's container, then on the server's open container, whose player's inventory the client then shows. */
    protected void func_184098_a(Slot slot, int slotId, int mouseButton, ClickType type)
    {
        EntityPlayer client = field_146297_k.field_71439_g;
        field_147002_h.func_184996_a(slotId, mouseButton, type, client);
        EntityPlayerMP server = field_146297_k.serverPlayer();
        server.field_71070_bA.func_184996_a(slotId, mouseButton, type, server);
        // Only the player's inventory and held stack are copied back; other slots of the client
        // container keep what its own click gave, where Minecraft's server sends changed slots
        // back to the client.
        for (int i = 0; i < 41; i++) client.field_71071_by.func_70299_a(i, server.field_71071_by.func_70301_a(i).func_77946_l());
        client.field_71071_by.func_70437_b(server.field_71071_by.func_70445_o().func_77946_l());
    }
}
