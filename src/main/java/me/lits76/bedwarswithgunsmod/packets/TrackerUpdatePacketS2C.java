/*
 * A message with no payload, since both methods are empty; its arrival alone is the signal.
 */
package me.lits76.bedwarswithgunsmod.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class TrackerUpdatePacketS2C implements IMessage
{
    @Override
    public void fromBytes(ByteBuf buf)
    {
    }

    @Override
    public void toBytes(ByteBuf buf)
    {

    }
}
