/*
 * Client-only explosives shop page over a ContainerShopExplosives, drawn like the other shop pages
 * at 176 by 226 from the same shopgui.png. Its only extra input is the i key, which toggles
 * ClientEventHandler.displayInfo, and it clears that flag when the screen closes.
 */
package me.lits76.bwwg.gui;

import java.io.IOException;

import me.lits76.bwwg.client.ClientEventHandler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiShopExplosives extends GuiContainer {
    private static final ResourceLocation TEXTURES = new ResourceLocation("bwwg", "textures/gui/shopgui.png");
    private final InventoryPlayer playerInventory;
    public IInventory inventory;
    int woolId;

    public GuiShopExplosives(InventoryPlayer playerInv, InventoryShop shopInv, int woolID, int isMainInventory)
    {
        // The container gets all four arguments; this screen keeps the two inventories for its
        // labels.
        super(new ContainerShopExplosives(playerInv, shopInv, woolID, isMainInventory));
        this.playerInventory = playerInv;
        this.inventory = shopInv;
        this.woolId = woolID;
        this.field_146999_f = 176;
        // This height puts the player inventory label at 226 - 96 + 2 = 132.
        this.field_147000_g = 226;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items). Args : mouseX, mouseY
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
        String name = this.inventory.func_145748_c_().func_150260_c();
        // Centred title: a string 70 pixels wide lands at x = 88 - 35 = 53.
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
        // The player inventory label sits at x=8, in line with the left edge of the inventory
        // area.
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
        // Centres the panel on screen; on a screen 420 pixels wide, x = (420 - 176) / 2 = 122.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }
    
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    	// Toggles before the default handling, which still receives the key.
    	if(typedChar == 'i') ClientEventHandler.displayInfo = !ClientEventHandler.displayInfo;
    	super.func_73869_a(typedChar, keyCode);
    }
    
	public void func_146281_b() {
		// Clears the shared flag so the next shop page opens with the info hidden.
		ClientEventHandler.displayInfo = false;
		super.func_146281_b();
	}
}
