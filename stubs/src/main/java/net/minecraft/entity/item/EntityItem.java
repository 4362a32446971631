// Stand-in for Minecraft's EntityItem: a dropped stack that despawns when its age reaches its lifespan (Forge's field).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    public int lifespan = 6000;
    private int age;
    private final ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        this.field_70130_N = 0.25F;
        this.field_70131_O = 0.25F;
        func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack func_92059_d() { return item; }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (++age >= lifespan) func_70106_y();
    }
}
