/*
 * Client-side handler that maps a numeric sound id from the server to a sound event and stores it
 * in a static field shared with ClientEventHandler; it sends no reply.
 */
package me.lits76.bwwg.packets;

import me.lits76.bwwg.client.ClientEventHandler;
import me.lits76.bwwg.init.ModSounds;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SoundPacketS2CHandler implements IMessageHandler<SoundPacketS2C, IMessage> {
    @Override
    public IMessage onMessage(SoundPacketS2C message, MessageContext ctx)
    {
        // Ids 0 to 4 each choose one sound; any other id matches no case and leaves the queued
        // sound unchanged.
        switch(message.soundId)
        {
            case 0:
                QueueSound(ModSounds.BED_DESTROYED);
                break;
            case 1:
                QueueSound(SoundEvents.field_187682_dG);
                break;
            case 2:
                QueueSound(ModSounds.SHOP_PURCHASE_ACCEPTED);
                break;
            case 3:
                QueueSound(SoundEvents.field_187676_dE);
                break;
            case 4:
                QueueSound(SoundEvents.field_187802_ec);
                break;
        }
        return null;
    }

    // Never replaces an already queued bed-destroyed sound
    public void QueueSound(SoundEvent newSound)
    {
        // For example, if id 0 queued the bed sound and id 2 arrives while the field still holds
        // it, the purchase sound is dropped.
        if (ClientEventHandler.queuedSoundEvent != ModSounds.BED_DESTROYED)
            ClientEventHandler.queuedSoundEvent = newSound;
    }
}
