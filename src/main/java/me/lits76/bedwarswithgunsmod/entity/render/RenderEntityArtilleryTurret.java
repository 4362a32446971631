/*
 * Draws the artillery turret entity on the client with a turret model and one fixed texture. The
 * nested factory builds a new renderer for whatever render manager it is given, and the shared
 * FACTORY instance gives registration code a ready factory object.
 */
package me.lits76.bedwarswithgunsmod.entity.render;

import me.lits76.bedwarswithgunsmod.entity.EntityArtilleryTurret;
import me.lits76.bedwarswithgunsmod.models.ModelArtilleryTurret;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderEntityArtilleryTurret extends RenderLiving<EntityArtilleryTurret> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("bedwarswithgunsmod:textures/entity/entityartilleryturret.png");

    public static final Factory FACTORY = new Factory();
    public RenderEntityArtilleryTurret(RenderManager renderManager) {
        // The third argument is the shadow radius drawn under the turret, here half a block.
        super(renderManager, new ModelArtilleryTurret(), 0.5F);

    }


    @Override
    protected ResourceLocation func_110775_a(EntityArtilleryTurret entity) {
        return TEXTURES;
    }

    public static class Factory implements IRenderFactory<EntityArtilleryTurret> {
        @Override
        public Render<? super EntityArtilleryTurret> createRenderFor(RenderManager manager) {
            return new RenderEntityArtilleryTurret(manager);
        }
    }
}
