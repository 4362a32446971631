/*
 * Renders EntityArtilleryShell through RenderLiving with a ModelArtilleryShell and one fixed
 * texture. Factory lets a caller put off building the renderer until a RenderManager exists. Each
 * createRenderFor call returns a new renderer that holds its own model instance.
 */
package me.lits76.bwwg.entity.render;

import me.lits76.bwwg.entity.EntityArtilleryShell;
import me.lits76.bwwg.models.ModelArtilleryShell;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderEntityArtilleryShell extends RenderLiving<EntityArtilleryShell> {
	public static final Factory FACTORY = new Factory();
	
	public static final ResourceLocation TEXTURES = new ResourceLocation("bwwg:textures/entity/entityartilleryshell.png");
    
    public RenderEntityArtilleryShell(RenderManager rendermanager) {
		// 0.5F is the radius of the shadow drawn under the shell.
		super(rendermanager, new ModelArtilleryShell(), 0.5F);
	}

    @Override
    protected ResourceLocation func_110775_a(EntityArtilleryShell entity) {
        // Every shell gets the same texture, whatever its state.
        return TEXTURES;
    }

    public static class Factory implements IRenderFactory<EntityArtilleryShell> {
        @Override
        public Render<? super EntityArtilleryShell> createRenderFor(RenderManager manager) {
            return new RenderEntityArtilleryShell(manager);
        }
    }
}
