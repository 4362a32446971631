/*
 * Server-to-client message carrying a single sound id as a variable-length integer of up to five
 * bytes.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SoundPacketS2C implements IMessage {

	/**
	 * The framework needs this empty constructor to create the message before fromBytes fills
	 * soundId.
	 */
	public SoundPacketS2C() {}

	public int soundId;
	
	public SoundPacketS2C(int soundId) {
		this.soundId = soundId;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		soundId = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, soundId, 5);
	}
}
