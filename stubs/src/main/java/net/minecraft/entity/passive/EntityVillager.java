// Stand-in for Minecraft's EntityVillager: a creature with a profession.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVillager extends EntityLiving
{
    public EntityVillager(World world) { this(world, 0); }

    public EntityVillager(World world, int professionId)
    {
        super(world);
    }
}
