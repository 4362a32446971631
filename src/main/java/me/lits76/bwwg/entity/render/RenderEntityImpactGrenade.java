/*
 * Draws the impact grenade with its own model and a single fixed texture, and supplies a factory
 * for registering the renderer. Each frame pushes a matrix, lifts the origin, binds the texture,
 * scales the model to 0.35 and draws it. The matrix is then popped before the base render runs, so
 * the base class sees an untransformed matrix.
 */
package me.lits76.bwwg.entity.render;

import me.lits76.bwwg.entity.EntityImpactGrenade;
import me.lits76.bwwg.models.ModelImpactGrenade;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderEntityImpactGrenade extends Render<EntityImpactGrenade> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("bwwg:textures/entity/entityimpactgrenade.png");

    protected ModelBase modelGrenade;
    public static final Factory FACTORY = new Factory();

    public RenderEntityImpactGrenade(RenderManager renderManager) {
        super(renderManager);
        this.modelGrenade = new ModelImpactGrenade();
        // Sets the shadow radius under the grenade to 0.2 blocks.
        this.field_76989_e = 0.2F;
    }

    @Override
    public void func_76986_a(EntityImpactGrenade entityImpactGrenade, double x, double y, double z, float yaw, float partialTicks) {
        GlStateManager.func_179094_E();
        this.setupTranslation(x, y, z);
        this.func_180548_c(entityImpactGrenade);

        // In outline mode the model is drawn in the team colour. The matching block after drawing
        // switches both states off again; leaving them on would tint everything rendered
        // afterwards.
        if (this.field_188301_f) {
            GlStateManager.func_179142_g();
            GlStateManager.func_187431_e(this.func_188298_c(entityImpactGrenade));
        }

        GlStateManager.func_179152_a(0.35f, 0.35f, 0.35f);
        // All rotation angles are zero, so the model is drawn unrotated whatever the yaw is.
        this.modelGrenade.func_78087_a(0f, 0f, 0f, 0f, 0f, 0f, entityImpactGrenade);
        // 0.0625 is one sixteenth, the usual model-pixel-to-block scale. Combined with the 0.35
        // scale, the grenade appears at about a third of full model size.
        this.modelGrenade.func_78088_a(entityImpactGrenade, partialTicks,0F,-0.1F,0F,0F,0.0625f);

        if (this.field_188301_f) {
            GlStateManager.func_187417_n();
            GlStateManager.func_179119_h();
        }

        GlStateManager.func_179121_F();
        super.func_76986_a(entityImpactGrenade, x, y, z, yaw, partialTicks);
    }

    public void setupTranslation(double x, double y, double z) {
        // Lifts the model 0.375 blocks above the entity's position.
        GlStateManager.func_179109_b((float) x, (float) y + 0.375f, (float) z);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityImpactGrenade entity) {
        return TEXTURE;
    }

    public static class Factory implements IRenderFactory<EntityImpactGrenade> {
        @Override
        public Render<? super EntityImpactGrenade> createRenderFor(RenderManager manager) {
            return new RenderEntityImpactGrenade(manager);
        }
    }

}
