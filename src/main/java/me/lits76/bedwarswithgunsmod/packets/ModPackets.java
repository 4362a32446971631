/*
 * Sets up one Forge network channel for the mod and registers four server-to-client messages with
 * their handlers, each on the client side. init must run before any of these messages is sent, and
 * both sides must register in the same order so the numeric ids match.
 */
package me.lits76.bedwarswithgunsmod.packets;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ModPackets {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("bedwarswithgunsmod");
    /**
     * Each registerMessage call uses the next id, so the four messages get ids 0 to 3 in the order
     * they are listed.
     */
    public static int id = 0;

    public static void init()
    {
        INSTANCE.registerMessage(BedDestroyedSoundPacketS2CHandler.class, BedDestroyedSoundPacketS2C.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(TrackPlayerPacketS2CHandler.class, TrackPlayerPacketS2C.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(TrackerUpdatePacketS2CHandler.class, TrackerUpdatePacketS2C.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(PickaxePacketS2CHandler.class, PickaxePacketS2C.class, id++, Side.CLIENT);
    }

}
