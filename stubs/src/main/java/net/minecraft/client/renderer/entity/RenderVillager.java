// Stand-in for Minecraft's RenderVillager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;

public class RenderVillager extends RenderLiving<EntityVillager>
{
    public RenderVillager(RenderManager renderManager)
    {
        // A bare ModelBase; Minecraft uses ModelVillager here.
        super(renderManager, new ModelBase(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityVillager entity) { return new ResourceLocation("textures/entity/villager/villager.png"); }
}
