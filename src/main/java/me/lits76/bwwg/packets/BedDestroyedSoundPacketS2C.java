/*
 * An empty Forge network message, where arrival alone is the signal because no bytes are written
 * or read.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class BedDestroyedSoundPacketS2C implements IMessage {

	/**
	 * Forge needs this no-argument constructor to create the message on receipt before calling
	 * fromBytes.
	 */
	public BedDestroyedSoundPacketS2C() {

	}

	@Override
	public void fromBytes(ByteBuf buf) {

	}

	@Override
	public void toBytes(ByteBuf buf) {

	}

}
