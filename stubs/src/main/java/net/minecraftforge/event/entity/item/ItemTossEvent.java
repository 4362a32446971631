// Stand-in for Forge's ItemTossEvent: a player drops a stack; cancelled, the dropped item never enters the world.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTossEvent extends Event
{
    private final EntityItem entityItem;
    private final EntityPlayer player;

    public ItemTossEvent(EntityItem entityItem, EntityPlayer player)
    {
        this.entityItem = entityItem;
        this.player = player;
    }

    public EntityItem getEntityItem() { return entityItem; }

    public EntityPlayer getPlayer() { return player; }
}
