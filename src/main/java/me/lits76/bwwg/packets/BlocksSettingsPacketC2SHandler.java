/*
 * Handles a client request by flipping the sender's stored page offset and opening the matching
 * screen. Requests below 99 flip blockGuiOffset between 0 and 20. All others flip potionsGuiOffset
 * between 0 and 2. Both offsets live in the player's entry in EventHandler.allPlayerData.
 */
package me.lits76.bwwg.packets;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class BlocksSettingsPacketC2SHandler implements IMessageHandler<BlocksSettingsPacketC2S, IMessage> {
    @Override
    public IMessage onMessage(BlocksSettingsPacketC2S message, MessageContext ctx) {
        // The body runs inside a lambda handed to the server through func_152344_a, not directly
        // in onMessage. The null return sends no reply packet.
        ctx.getServerHandler().field_147369_b.field_71133_b.func_152344_a(() -> {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        if (message.woolId<99) {
            // The player's entry must already exist in allPlayerData, or get returns null and this
            // throws. The offset flips before the screen opens, so woolId 3 opens GUI 23, then 3,
            // then 23 again.
            if (EventHandler.allPlayerData.get(player.func_70005_c_()).blockGuiOffset == 0) {
                EventHandler.allPlayerData.get(player.func_70005_c_()).blockGuiOffset = 20;
            } else {
                EventHandler.allPlayerData.get(player.func_70005_c_()).blockGuiOffset = 0;
            }
            player.openGui(Main.instance, message.woolId + EventHandler.allPlayerData.get(player.func_70005_c_()).blockGuiOffset, player.func_130014_f_(), message.woolId, 0, 0);
        } else {
            if (EventHandler.allPlayerData.get(player.func_70005_c_()).potionsGuiOffset ==0) {
                EventHandler.allPlayerData.get(player.func_70005_c_()).potionsGuiOffset = 2;
            } else {
                EventHandler.allPlayerData.get(player.func_70005_c_()).potionsGuiOffset = 0;
            }
            // Potion screens use ids 52 or 54 and get woolId - 100 as the x argument, so woolId
            // 101 passes 1.
            player.openGui(Main.instance, 52 + EventHandler.allPlayerData.get(player.func_70005_c_()).potionsGuiOffset, player.func_130014_f_(), message.woolId-100, 0, 0);
        }
        });
        return null;
    }
}
