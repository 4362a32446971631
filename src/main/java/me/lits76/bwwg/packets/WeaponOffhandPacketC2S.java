/*
 * Client-to-server message holding one inventory slot index, encoded as a variable-length int.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class WeaponOffhandPacketC2S implements IMessage {
    int slot;

    public WeaponOffhandPacketC2S(){}

    public WeaponOffhandPacketC2S(int slot)
    {
        this.slot = slot;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // A five-byte limit fits any int, including the -1 sentinel, which takes all five bytes.
        slot = ByteBufUtils.readVarInt(buf, 5);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeVarInt(buf, slot, 5);
    }
}
