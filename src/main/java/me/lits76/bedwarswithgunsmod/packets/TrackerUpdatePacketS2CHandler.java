/*
 * Handles the empty tracker update message by telling the client event handler to refresh the
 * trackers' target.
 */
package me.lits76.bedwarswithgunsmod.packets;

import me.lits76.bedwarswithgunsmod.client.ClientEventHandler;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class TrackerUpdatePacketS2CHandler implements IMessageHandler<TrackerUpdatePacketS2C, IMessage> {

    @Override
    public IMessage onMessage(TrackerUpdatePacketS2C message, MessageContext ctx)
    {
        ClientEventHandler.UpdateTrackersTarget();

        // Returning null means no reply message is sent back.
        return null;
    }
}
