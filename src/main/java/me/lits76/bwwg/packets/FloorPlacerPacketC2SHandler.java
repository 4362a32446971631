/*
 * On the server, clears the floor-placer flag on the sending player's entry in
 * EventHandler.allPlayerData and sends no reply.
 */
package me.lits76.bwwg.packets;

import me.lits76.bwwg.EventHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class FloorPlacerPacketC2SHandler implements IMessageHandler<FloorPlacerPacketC2S, IMessage> {
    @Override
    public IMessage onMessage(FloorPlacerPacketC2S message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        // The entry must already exist under the key func_70005_c_ returns.
        EventHandler.allPlayerData.get(player.func_70005_c_()).isUsingFloorPlacer = false;
        return null;
    }
}
