/*
 * Client-to-server signal with no payload: both serializers leave the buffer untouched, so only
 * the message type matters.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class FloorPlacerPacketC2S implements IMessage {

	public FloorPlacerPacketC2S() {}

	@Override
	public void fromBytes(ByteBuf buf) {

	}

	@Override
	public void toBytes(ByteBuf buf) {

	}
}
