/*
 * Draws AirWalkerBoat entities with the standard boat renderer and changes only the texture. The
 * nested Factory builds a renderer from whatever RenderManager it is given. Its return type
 * compiles only because AirWalkerBoat is a subtype of EntityBoat.
 */
package me.lits76.bwwg.entity.render;

import me.lits76.bwwg.entity.AirWalkerBoat;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBoat;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderAirWalkerBoat extends RenderBoat {
    /**
     * The bwwg domain resolves to the mod's assets folder, so the file sits under
     * assets/bwwg/textures/entity.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("bwwg:textures/entity/airwalkerboat.png");
    public static final Factory FACTORY = new Factory();

    public RenderAirWalkerBoat(RenderManager manager) {
        super(manager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityBoat airWalkerBoat) {
        // Every boat gets this one texture, and the argument is never read.
        return TEXTURES;
    }

    public static class Factory implements IRenderFactory<AirWalkerBoat> {
        @Override
        public Render<? super AirWalkerBoat> createRenderFor(RenderManager manager) {
            return new RenderAirWalkerBoat(manager);
        }
    }
}
