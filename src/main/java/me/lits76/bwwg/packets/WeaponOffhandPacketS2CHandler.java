/*
 * Copies the flag of a WeaponOffhandPacketS2C into ClientEventHandler's static field on the
 * client, any nonzero value meaning allowed, and sends no reply.
 */
package me.lits76.bwwg.packets;

import me.lits76.bwwg.client.ClientEventHandler;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class WeaponOffhandPacketS2CHandler implements IMessageHandler<WeaponOffhandPacketS2C, IMessage> {
    @Override
    public IMessage onMessage(WeaponOffhandPacketS2C message, MessageContext ctx) {
		ClientEventHandler.canHoldWeaponsInOffhand = message.canHoldWeaponsInOffhand != 0;
        return null;
    }

}
