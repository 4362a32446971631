/*
 * Server-to-client message telling whether weapons may be held in the offhand, sent as 1 or 0 in a
 * VarInt of at most 5 bytes; the empty constructor lets Forge create it before fromBytes fills it.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class WeaponOffhandPacketS2C implements IMessage {

	public WeaponOffhandPacketS2C() {}

	public int canHoldWeaponsInOffhand;
	
	public WeaponOffhandPacketS2C(boolean canHoldWeaponsInOffhand) {
		this.canHoldWeaponsInOffhand = canHoldWeaponsInOffhand ? 1 : 0;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		canHoldWeaponsInOffhand = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, canHoldWeaponsInOffhand, 5);
	}
}
