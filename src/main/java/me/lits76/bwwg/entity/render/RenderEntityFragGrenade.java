/*
 * Renders frag grenades the way impact grenades are rendered but with their own texture; FACTORY
 * can be given to Forge's render registration, which calls createRenderFor once a RenderManager
 * exists.
 */
package me.lits76.bwwg.entity.render;

import me.lits76.bwwg.entity.EntityFragGrenade;
import me.lits76.bwwg.entity.EntityImpactGrenade;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderEntityFragGrenade extends RenderEntityImpactGrenade {
    /**
     * Resolves to assets/bwwg/textures/entity/entityfraggrenade.png in the mod's resources.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("bwwg:textures/entity/entityfraggrenade.png");

    public static final Factory FACTORY = new Factory();

    public RenderEntityFragGrenade(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityImpactGrenade entity) {
        return TEXTURE;
    }

    public static class Factory implements IRenderFactory<EntityFragGrenade> {
        @Override
        public Render<? super EntityFragGrenade> createRenderFor(RenderManager manager) {
            return new RenderEntityFragGrenade(manager);
        }
    }
}
