/*
 * Server handler that either stores the player's offhand item back into the main inventory or
 * swaps it with a chosen slot, based on the index the client sent.
 */
package me.lits76.bwwg.packets;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class WeaponOffhandPacketC2SHandler implements IMessageHandler<WeaponOffhandPacketC2S, IMessage> {
    @Override
    public IMessage onMessage(WeaponOffhandPacketC2S message, MessageContext ctx)
    {
        // The inventory work is wrapped in a lambda handed to the player's server object instead
        // of being done inline.
        ctx.getServerHandler().field_147369_b.field_71133_b.func_152344_a(() -> {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        ItemStack offhandStack = player.field_71071_by.func_70301_a(40); // slot 40 is the offhand

        // -1 moves the offhand item back into the inventory, otherwise it is swapped with the given slot
        if (message.slot == -1)
        {
            // The offhand slot is emptied only when this call returns true, so the item is not
            // lost if it is not taken.
            if (player.field_71071_by.func_70441_a(offhandStack))
                player.field_71071_by.func_70299_a(40, ItemStack.field_190927_a);
        }
        else if (message.slot >= 0 && message.slot < player.field_71071_by.field_70462_a.size())
        {
            // Reading offhandStack before this overwrite keeps it available for the chosen slot on
            // the next line.
            player.field_71071_by.func_70299_a(40, player.field_71071_by.func_70301_a(message.slot));
            player.field_71071_by.func_70299_a(message.slot, offhandStack);
        }
        });

        return null;
    }
}
