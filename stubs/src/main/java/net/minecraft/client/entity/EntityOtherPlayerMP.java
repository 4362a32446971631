// Stand-in for Minecraft's EntityOtherPlayerMP: another player as this client sees them.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends EntityPlayer
{
    public EntityOtherPlayerMP(World world, String name)
    {
        super(world, name);
    }
}
