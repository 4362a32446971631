/*
 * Tells the client whether the player has a paxel and gives a pickaxe tier, as two five-byte
 * variable-length integers read back in write order.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PickaxePacketS2C implements IMessage {

	public PickaxePacketS2C() {}

	/**
	 * Sent as an int flag; the client handler treats any nonzero value as true.
	 */
	public int hasPaxel;
	
	public int pickaxeTier;
	
	public PickaxePacketS2C(int hasPaxel, int pickaxeTier) {
		this.hasPaxel = hasPaxel;
		this.pickaxeTier = pickaxeTier;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		hasPaxel = ByteBufUtils.readVarInt(buf, 5);
		pickaxeTier = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, hasPaxel, 5);
		ByteBufUtils.writeVarInt(buf, pickaxeTier, 5);
	}
}
