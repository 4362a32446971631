/*
 * Carries one wool id from client to server, packed as a Forge variable-length integer limited to
 * three bytes.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class BlocksSettingsPacketC2S implements IMessage {

	public BlocksSettingsPacketC2S() { }

	public int woolId;
	
	public BlocksSettingsPacketC2S(int woolId) {
		this.woolId = woolId;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Three bytes of seven bits each allow ids up to 2097151.
		woolId = ByteBufUtils.readVarInt(buf, 3);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, woolId, 3);
	}
}
