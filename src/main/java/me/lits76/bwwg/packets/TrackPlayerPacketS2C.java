/*
 * Server-to-client message carrying one player name as a UTF-8 string, written by toBytes and read
 * back by fromBytes in the same single-field layout.
 */
package me.lits76.bwwg.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class TrackPlayerPacketS2C implements IMessage {
    public String playerName;

    /**
     * No-argument form used when decoding; playerName stays unset until fromBytes runs.
     */
    public TrackPlayerPacketS2C() {
    }

    public TrackPlayerPacketS2C(String targetPlayer)
    {
        this.playerName = targetPlayer;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.playerName = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.playerName);
    }
}
