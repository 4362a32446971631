/*
 * Client-only screen listing the rooms of one kind, drawn over a ContainerRooms that gets the
 * inventory and the same isBridge flag. It draws a 104 by 48 panel from roomsgui.png with a
 * centred title, in the same order as the room screen: background, slots, tooltip.
 */
package me.lits76.bwwg.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiRooms extends GuiContainer {
	private static final ResourceLocation TEXTURES = new ResourceLocation("bwwg", "textures/gui/roomsgui.png");
	private String title;

    public GuiRooms(InventoryBasic inventory, int isBridge)
    {
        // The container also gets isBridge, so the slots and the title follow the same value, and
        // only 1 means bridge.
        super(new ContainerRooms(inventory, isBridge));
        if(isBridge == 1) title = "Bridge Rooms";
        else title = "Deathmatch Rooms";
        field_146999_f = 104;
        field_147000_g = 48;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items). Args : mouseX, mouseY
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// Centres the title: a string 60 pixels wide lands at x = 52 - 30 = 22.
    	field_146289_q.func_78276_b(title, field_146999_f / 2 - field_146289_q.func_78256_a(title) / 2, 6, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
        // On a screen 300 pixels wide, x = (300 - 104) / 2 = 98.
        int  x = (this.field_146294_l - this.field_146999_f) / 2;
        int  y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }
	
}
