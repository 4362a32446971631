/*
 * Plays the mod's bed-destroyed sound for the local player when the matching packet reaches the
 * client.
 */
package me.lits76.bwwg.packets;

import me.lits76.bwwg.init.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class BedDestroyedSoundPacketS2CHandler implements IMessageHandler<BedDestroyedSoundPacketS2C, IMessage> {

	@Override
	public IMessage onMessage(BedDestroyedSoundPacketS2C message, MessageContext ctx) {
		// The sound plays in a task scheduled on the client's main thread, at volume 1.5 and pitch
		// 1, and is skipped when no player exists.
		Minecraft.func_71410_x().func_152344_a(() -> {
		if (Minecraft.func_71410_x().field_71439_g != null) Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.BED_DESTROYED, 1.5f, 1);
		});
		// Returning null sends no reply.
		return null;
	}

}
