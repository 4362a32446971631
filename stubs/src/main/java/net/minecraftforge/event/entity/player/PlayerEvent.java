// Stand-in for Forge's PlayerEvent (events about a player): NameFormat, where handlers set the name a player is shown under.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event
{
    private final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player)
    {
        this.entityPlayer = player;
    }

    public EntityPlayer getEntityPlayer() { return entityPlayer; }

    public static class NameFormat extends PlayerEvent
    {
        private String displayname;

        public NameFormat(EntityPlayer player, String username)
        {
            super(player);
            this.displayname = username;
        }

        public String getDisplayname() { return displayname; }

        public void setDisplayname(String displayname) { this.displayname = displayname; }
    }
}
