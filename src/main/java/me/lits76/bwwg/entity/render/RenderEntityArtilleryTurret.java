/*
 * Renders EntityArtilleryTurret through RenderLiving with a ModelArtilleryTurret and one fixed
 * texture. Factory lets a caller put off building the renderer until a RenderManager exists. Each
 * createRenderFor call returns a new renderer that holds its own model instance.
 */
package me.lits76.bwwg.entity.render;

import me.lits76.bwwg.entity.EntityArtilleryTurret;
import me.lits76.bwwg.models.ModelArtilleryTurret;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderEntityArtilleryTurret extends RenderLiving<EntityArtilleryTurret> {
	public static final Factory FACTORY = new Factory();
	
	public static final ResourceLocation TEXTURES = new ResourceLocation("bwwg:textures/entity/entityartilleryturret.png");
    
    public RenderEntityArtilleryTurret(RenderManager rendermanager) {
		// 0.5F is the radius of the shadow drawn under the turret entity.
		super(rendermanager, new ModelArtilleryTurret(), 0.5F);
	}

    @Override
    protected ResourceLocation func_110775_a(EntityArtilleryTurret entity) {
        // Every turret gets the same texture, whatever its state.
        return TEXTURES;
    }

    public static class Factory implements IRenderFactory<EntityArtilleryTurret> {
        @Override
        public Render<? super EntityArtilleryTurret> createRenderFor(RenderManager manager) {
            return new RenderEntityArtilleryTurret(manager);
        }
    }
}
