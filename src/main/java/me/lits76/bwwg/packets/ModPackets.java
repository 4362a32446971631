/*
 * Opens the mod's single network channel and registers every packet type with its handler. init
 * gives each pair the next value of the shared counter id as its discriminator, so the numbers
 * follow registration order. Client and server must run the same init so that the same number
 * names the same packet on both ends.
 */
package me.lits76.bwwg.packets;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ModPackets {

	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("bedwarswithgunsmod");
	public static int id = 0;

	public static void init() {
		INSTANCE.registerMessage(SoundPacketS2CHandler.class, SoundPacketS2C.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(TrackPlayerPacketS2CHandler.class, TrackPlayerPacketS2C.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(TrackerUpdatePacketS2CHandler.class, TrackerUpdatePacketS2C.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(PickaxePacketS2CHandler.class, PickaxePacketS2C.class, id++, Side.CLIENT);

		INSTANCE.registerMessage(WeaponOffhandPacketC2SHandler.class, WeaponOffhandPacketC2S.class, id++, Side.SERVER);
		INSTANCE.registerMessage(BlocksSettingsPacketC2SHandler.class, BlocksSettingsPacketC2S.class, id++, Side.SERVER);
		INSTANCE.registerMessage(FloorPlacerPacketC2SHandler.class, FloorPlacerPacketC2S.class, id++, Side.SERVER);
		INSTANCE.registerMessage(BuyPacketC2SHandler.class, BuyPacketC2S.class, id++, Side.SERVER);
		// Side names where the handler runs: CLIENT handlers process packets the server sends, and
		// SERVER handlers process packets from clients.
		INSTANCE.registerMessage(WeaponOffhandPacketS2CHandler.class, WeaponOffhandPacketS2C.class, id++, Side.CLIENT);
	}
}
