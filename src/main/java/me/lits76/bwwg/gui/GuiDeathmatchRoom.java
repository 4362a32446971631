/*
 * Client-only screen for one game room, drawn over a ContainerDeathmatchRoom built from the
 * inventory it receives. The constructor picks the title from the room kind and index and sets a
 * 176 by 236 panel. Each frame draws the dimmed world background, then the container with its
 * slots, then the fixed labels, and last the hover tooltip. The labels mark a red team area near
 * the top, a blue team area lower down, and map and kit controls on the right half.
 */
package me.lits76.bwwg.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiDeathmatchRoom extends GuiContainer {
	private static final ResourceLocation TEXTURES = new ResourceLocation("bwwg", "textures/gui/roomgui.png");
	private String title;

    public GuiDeathmatchRoom(InventoryBasic inventory, int isBridge, int index)
    {
        // Only isBridge equal to 1 gives a bridge title; 0 or any other value gives "Deathmatch".
        // For example, isBridge 1 with index 3 gives "Room 3 - Bridge".
        super(new ContainerDeathmatchRoom(inventory));
        if(isBridge == 1) title = "Room " + index + " - Bridge";
        else title = "Room " + index + " - Deathmatch";
        // Panel width and height; they drive the centring and must match the drawn part of
        // roomgui.png.
        field_146999_f = 176;
        field_147000_g = 236;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Order matters: background first, then super draws the slots, and the tooltip comes last
        // so it sits above everything.
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items). Args : mouseX, mouseY
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// The title is centred: a string 90 pixels wide lands at x = 88 - 45 = 43. All positions
    	// here are relative to the panel's top-left corner.
    	field_146289_q.func_78276_b(title, field_146999_f / 2 - field_146289_q.func_78256_a(title) / 2, 6, 4210752);
        // Each team label and its Join label share one colour value. The red row is at y=21 and
        // the blue row at y=130.
        field_146289_q.func_78276_b("Team Red", field_146999_f / 2 - 80, 21, 16736342);
        field_146289_q.func_78276_b("Join", field_146999_f / 2 - 16, 21, 16736342);
        field_146289_q.func_78276_b("Team Blue", field_146999_f / 2 - 80, 130, 5263615);
        field_146289_q.func_78276_b("Join", field_146999_f / 2 - 16, 130, 5263615);
        
        // The Map and Kit headings each have Change and View labels 21 pixels below them.
        field_146289_q.func_78276_b("Map", field_146999_f / 2 + 25, 42, 4210752);
        field_146289_q.func_78276_b("Kit", field_146999_f / 2 + 25, 86, 4210752);
        field_146289_q.func_78276_b("Change", field_146999_f / 2 + 15, 63, 4210752);
        field_146289_q.func_78276_b("View", field_146999_f / 2 + 60, 63, 4210752);
        field_146289_q.func_78276_b("Change", field_146999_f / 2 + 15, 107, 4210752);
        field_146289_q.func_78276_b("View", field_146999_f / 2 + 60, 107, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Resets the tint to opaque white so that earlier drawing does not colour the texture.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
        // Centres the panel: on a screen 400 pixels wide, x = (400 - 176) / 2 = 112.
        int  x = (this.field_146294_l - this.field_146999_f) / 2;
        int  y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }
	
}
