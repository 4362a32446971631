// Stand-in for Minecraft's EntityItemFrame: a frame hung facing a direction.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity
{
    public EnumFacing field_174860_b = EnumFacing.SOUTH;

    public EntityItemFrame(World world)
    {
        super(world);
    }
}
