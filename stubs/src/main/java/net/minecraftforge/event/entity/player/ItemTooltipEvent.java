// Stand-in for Forge's ItemTooltipEvent: the tooltip lines of a stack, which handlers may change.
package net.minecraftforge.event.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTooltipEvent extends Event
{
    private final ItemStack itemStack;
    private final EntityPlayer entityPlayer;
    private final List<String> toolTip;

    /**
     * Flags are dropped, and there is no getFlags or getEntityPlayer, both of which Forge's event
     * has.
     */
    public ItemTooltipEvent(ItemStack itemStack, @Nullable EntityPlayer entityPlayer, List<String> toolTip, ITooltipFlag flags)
    {
        this.itemStack = itemStack;
        this.entityPlayer = entityPlayer;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() { return itemStack; }

    public List<String> getToolTip() { return toolTip; }
}
