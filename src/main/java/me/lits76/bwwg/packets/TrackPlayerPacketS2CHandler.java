/*
 * Passes the received player name to ClientEventHandler.ChangeTrackersTarget with the flag set to
 * true, doing the work directly in onMessage and returning null so no reply is sent.
 */
package me.lits76.bwwg.packets;

import me.lits76.bwwg.client.ClientEventHandler;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class TrackPlayerPacketS2CHandler implements IMessageHandler<TrackPlayerPacketS2C, IMessage> {
    @Override
    public IMessage onMessage(TrackPlayerPacketS2C message, MessageContext ctx)
    {
        ClientEventHandler.ChangeTrackersTarget(message.playerName, true);
        return null;
    }
}
