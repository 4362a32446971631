// Stand-in for Minecraft's EntityWitherSkeleton.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityWitherSkeleton extends EntityLiving
{
    public EntityWitherSkeleton(World world)
    {
        super(world);
    }
}
