// Stand-in for Minecraft's EntityAIWatchClosest2: look at the closest entity of a class.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest2 extends EntityAIBase
{
    public EntityAIWatchClosest2(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance, float chance)
    {
    }
}
