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
        ctx.getServerHandler().field_147369_b.field_71133_b.func_152344_a(() -> {
        EntityPlayer theServerPlayer = ctx.getServerHandler().field_147369_b;
        ItemStack offHandShield = theServerPlayer.field_71071_by.func_70301_a(40); // slot 40 is the offhand

        // -1 moves the offhand item back into the inventory, otherwise it is swapped with the given slot
        if (message.inty == -1)
        {
            if (theServerPlayer.field_71071_by.func_70441_a(offHandShield))
                theServerPlayer.field_71071_by.func_70299_a(40, ItemStack.field_190927_a);
        }
        else if (message.inty >= 0 && message.inty < theServerPlayer.field_71071_by.field_70462_a.size())
        {
            theServerPlayer.field_71071_by.func_70299_a(40, theServerPlayer.field_71071_by.func_70301_a(message.inty));
            theServerPlayer.field_71071_by.func_70299_a(message.inty, offHandShield);
        }
        });

        return null;
    }
}
