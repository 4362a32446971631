/*
 * Copies the paxel flag and pickaxe tier from a server packet into ClientEventHandler's static
 * fields, overwriting earlier values, and sends no reply.
 */
package me.lits76.bwwg.packets;

import me.lits76.bwwg.client.ClientEventHandler;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PickaxePacketS2CHandler implements IMessageHandler<PickaxePacketS2C, IMessage> {
    @Override
    public IMessage onMessage(PickaxePacketS2C message, MessageContext ctx) {
		// Any nonzero value, not only 1, sets the flag.
		ClientEventHandler.hasPaxel = message.hasPaxel != 0;
		ClientEventHandler.pickaxeTier = message.pickaxeTier;
        return null;
    }

}
