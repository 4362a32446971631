package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class WeaponOffhandPacketC2S implements IMessage {
    int inty;

    public WeaponOffhandPacketC2S(){}

    public WeaponOffhandPacketC2S(int slot)
    {
        inty = slot;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        inty = ByteBufUtils.readVarInt(buf, 5);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeVarInt(buf, inty, 5);
    }
}
