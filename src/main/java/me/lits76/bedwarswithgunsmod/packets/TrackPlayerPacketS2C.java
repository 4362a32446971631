/*
 * Sends one player name from server to client as a UTF-8 string, written by toBytes and read back
 * by fromBytes.
 */
package me.lits76.bedwarswithgunsmod.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class TrackPlayerPacketS2C implements IMessage
{

    public String targetPlayer;

    /**
     * Used by the network layer before decoding, so targetPlayer stays null until fromBytes runs.
     */
    public TrackPlayerPacketS2C() {
    }

    public TrackPlayerPacketS2C(String targetPlayer) {

        this.targetPlayer = targetPlayer;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        targetPlayer = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, targetPlayer);
    }
}
