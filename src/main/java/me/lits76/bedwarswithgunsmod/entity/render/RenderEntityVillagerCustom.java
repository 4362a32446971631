/*
 * Draws the custom villager exactly as a vanilla villager, adding only a Forge render factory for
 * that entity type.
 */
package me.lits76.bedwarswithgunsmod.entity.render;

import me.lits76.bedwarswithgunsmod.entity.EntityVillagerCustom;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderVillager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderEntityVillagerCustom extends RenderVillager {

    public static final Factory FACTORY = new Factory();


    public RenderEntityVillagerCustom(RenderManager renderManager) {
        super(renderManager);
    }


    /**
     * The return type accepts a RenderVillager because the custom villager is a subtype of the
     * vanilla villager; each call builds a fresh renderer.
     */
    public static class Factory implements IRenderFactory<EntityVillagerCustom> {
        @Override
        public Render<? super EntityVillagerCustom> createRenderFor(RenderManager manager) {
            return new RenderEntityVillagerCustom(manager);
        }
    }

}
