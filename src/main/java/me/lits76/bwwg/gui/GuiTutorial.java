/*
 * Client screen wrapping a ContainerTutorial. It draws a 104 by 48 panel from roomsgui.png,
 * centred with the same arithmetic as the shop screens, and shows the fixed title "Tutorial"
 * centred near its top.
 */
package me.lits76.bwwg.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiTutorial extends GuiContainer
{
    private static final ResourceLocation TEXTURES = new ResourceLocation("bwwg",  "textures/gui/roomsgui.png");

    public GuiTutorial()
    {
        super(new ContainerTutorial());

        // 104 by 48 is both the panel size used for centring and the size of the texture region
        // drawn below.
        this.field_146999_f = 104;
        this.field_147000_g = 48;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        String name = "Tutorial";
        // With a width of 104, the title starts at x = 52 minus half its measured width.
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURES);
        // With field_146294_l at 320, x = (320 - 104) / 2 = 108.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
    }
}
