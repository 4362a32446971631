/*
 * Renders EntityArtilleryBase through RenderLiving with a ModelArtilleryBase and one fixed
 * texture. Factory lets a caller put off building the renderer until a RenderManager exists. Each
 * createRenderFor call returns a new renderer that holds its own model instance.
 */
package me.lits76.bwwg.entity.render;

import me.lits76.bwwg.entity.EntityArtilleryBase;
import me.lits76.bwwg.models.ModelArtilleryBase;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderEntityArtilleryBase extends RenderLiving<EntityArtilleryBase> {
	public static final Factory FACTORY = new Factory();
	
	public static final ResourceLocation TEXTURES = new ResourceLocation("bwwg:textures/entity/entityartillerybase.png");
    
    public RenderEntityArtilleryBase(RenderManager rendermanager) {
		// 0.5F is the radius of the shadow drawn under the entity.
		super(rendermanager, new ModelArtilleryBase(), 0.5F);
	}

    @Override
    protected ResourceLocation func_110775_a(EntityArtilleryBase entity) {
        // Every base entity gets the same texture, whatever its state.
        return TEXTURES;
    }

    public static class Factory implements IRenderFactory<EntityArtilleryBase> {
        @Override
        public Render<? super EntityArtilleryBase> createRenderFor(RenderManager manager) {
            return new RenderEntityArtilleryBase(manager);
        }
    }
}
