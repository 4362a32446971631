// Stand-in for Forge's ByteBufUtils: variable-length ints and UTF-8 strings in a ByteBuf.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils
{
    public static int varIntByteCount(int toCount)
    {
        int count = 1;
        while ((toCount & -128) != 0)
        {
            toCount >>>= 7;
            count++;
        }
        return count;
    }

    /**
     * maxSize is never checked to lie from 1 to 5 here or in readVarInt, a check Forge makes in
     * both.
     */
    public static void writeVarInt(ByteBuf to, int toWrite, int maxSize)
    {
        if (varIntByteCount(toWrite) > maxSize) throw new IllegalArgumentException("Integer is too big for " + maxSize + " bytes");
        while ((toWrite & -128) != 0)
        {
            to.writeByte(toWrite & 127 | 128);
            toWrite >>>= 7;
        }
        to.writeByte(toWrite);
    }

    public static int readVarInt(ByteBuf buf, int maxSize)
    {
        int result = 0;
        int bytes = 0;
        byte in;
        do
        {
            in = buf.readByte();
            result |= (in & 127) << (bytes++ * 7);
            if (bytes > maxSize) throw new IllegalArgumentException("Variable length is too long");
        }
        while ((in & 128) == 128);
        return result;
    }

    public static void writeUTF8String(ByteBuf to, String string)
    {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length, 2);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from)
    {
        int length = readVarInt(from, 2);
        String string = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + length);
        return string;
    }
}
