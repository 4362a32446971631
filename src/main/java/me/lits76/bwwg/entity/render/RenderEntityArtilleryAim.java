/*
 * Renders EntityArtilleryAim through RenderLiving with a ModelArtilleryAim and one fixed texture.
 * Factory lets a caller put off building the renderer until a RenderManager exists. Each
 * createRenderFor call returns a new renderer that holds its own model instance.
 */
package me.lits76.bwwg.entity.render;

import me.lits76.bwwg.entity.EntityArtilleryAim;
import me.lits76.bwwg.models.ModelArtilleryAim;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderEntityArtilleryAim extends RenderLiving<EntityArtilleryAim> {
	public static final Factory FACTORY = new Factory();
	
	public static final ResourceLocation TEXTURES = new ResourceLocation("bwwg:textures/entity/entityartilleryaim.png");
    
    public RenderEntityArtilleryAim(RenderManager rendermanager) {
		// 0.5F is the radius of the shadow drawn under the entity.
		super(rendermanager, new ModelArtilleryAim(), 0.5F);
	}
    
    @Override
    protected ResourceLocation func_110775_a(EntityArtilleryAim entity) {
        // Every aim entity gets the same texture, whatever its state.
        return TEXTURES;
    }

    public static class Factory implements IRenderFactory<EntityArtilleryAim> {
        @Override
        public Render<? super EntityArtilleryAim> createRenderFor(RenderManager manager) {
            return new RenderEntityArtilleryAim(manager);
        }
    }
}
