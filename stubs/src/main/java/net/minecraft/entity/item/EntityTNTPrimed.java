// Stand-in for Minecraft's EntityTNTPrimed: lit TNT that explodes when its fuse runs out.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity
{
    private int fuse = 80;

    public EntityTNTPrimed(World world)
    {
        super(world);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (--fuse <= 0)
        {
            func_70106_y();
            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 4.0F, true);
        }
    }
}
