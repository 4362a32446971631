/*
 * Sends an ammo id and a weapon id from client to server as two five-byte variable-length
 * integers.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class BuyPacketC2S implements IMessage {

	public BuyPacketC2S() {}

	public int ammoId;
	
	public int weaponId;
	
	public BuyPacketC2S(int ammoId, int weaponId) {
		this.ammoId = ammoId;
		this.weaponId = weaponId;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads in the order toBytes writes; swapping the two lines would hand each id to the
		// other field.
		ammoId = ByteBufUtils.readVarInt(buf, 5);
		weaponId = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, ammoId, 5);
		ByteBufUtils.writeVarInt(buf, weaponId, 5);
	}
}
