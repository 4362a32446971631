// Stand-in for Minecraft's RenderBoat.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.ResourceLocation;

public class RenderBoat extends Render<EntityBoat>
{
    public RenderBoat(RenderManager renderManager)
    {
        super(renderManager);
        this.field_76989_e = 0.5F;
    }

    /**
     * Always oak; Minecraft picks by wood type.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityBoat entity) { return new ResourceLocation("textures/entity/boat/boat_oak.png"); }
}
