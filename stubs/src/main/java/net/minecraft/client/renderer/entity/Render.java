// Stand-in for Minecraft's Render: an entity's renderer; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
    protected final RenderManager field_76990_c;
    protected float field_76989_e;
    protected boolean field_188301_f;

    protected Render(RenderManager renderManager)
    {
        this.field_76990_c = renderManager;
    }

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
    }

    /**
     * Only checks for a texture in this stub; Minecraft also binds it.
     */
    protected boolean func_180548_c(T entity) { return func_110775_a(entity) != null; }

    protected int func_188298_c(T entity) { return 16777215; }

    protected abstract ResourceLocation func_110775_a(T entity);
}
