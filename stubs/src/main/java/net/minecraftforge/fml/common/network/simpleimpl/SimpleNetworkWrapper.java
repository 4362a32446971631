// Stand-in for Forge's SimpleNetworkWrapper: each packet is written with toBytes, read back with fromBytes into a new instance, and handed to the handler registered for the receiving side, on that side's network thread in this process.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.common.base.Throwables;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    /** The network threads of the client and the server, as Netty's: a packet's handler runs on the receiving side's. */
    private static final Map<Side, ExecutorService> NETWORK_THREADS = new EnumMap<>(Side.class);
    static
    {
        for (Side side : Side.values()) NETWORK_THREADS.put(side, Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "Netty " + side + " IO");
            thread.setDaemon(true);
            return thread;
        }));
    }

    private final String channelName;
    private final Map<Class<?>, IMessageHandler<IMessage, ?>> handlers = new LinkedHashMap<>();
    private final Map<Class<?>, Side> sides = new LinkedHashMap<>();

    public SimpleNetworkWrapper(String channelName)
    {
        this.channelName = channelName;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side)
    {
        try
        {
            // Keyed by type with the discriminator ignored, unlike Forge, which tags packets by
            // discriminator, so registering a type again replaces its handler and side.
            handlers.put(messageType, (IMessageHandler<IMessage, ?>) handlerClass.getDeclaredConstructor().newInstance());
            sides.put(messageType, side);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    public Map<Class<?>, Side> getRegisteredMessages() { return sides; }

    private IMessage transmit(IMessage message)
    {
        try
        {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            return received;
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    private void handle(IMessage message, Side side, MessageContext ctx)
    {
        if (sides.get(message.getClass()) != side) throw new IllegalStateException(message.getClass().getName() + " has no handler on the " + side + " side of " + channelName);
        // the sender waits for the handler, so that a test sees what it did and what it threw
        try
        {
            NETWORK_THREADS.get(side).submit(() -> handlers.get(message.getClass()).onMessage(message, ctx)).get();
        }
        catch (ExecutionException e)
        {
            Throwables.throwIfUnchecked(e.getCause());
            throw new RuntimeException(e.getCause());
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }

    /** To one player's client: kept on the player, and handled there when that player's client runs here. */
    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        IMessage received = transmit(message);
        player.packetsReceived.add(received);
        if (Minecraft.clientPlayerNamed(player.func_70005_c_()) != null) handle(received, Side.CLIENT, new MessageContext(Side.CLIENT, null));
    }

    public void sendToAll(IMessage message)
    {
        // Only players in the world func_130014_f_ returns are reached, unlike Forge's sendToAll,
        // which sends to every player on the server.
        for (EntityPlayer player : NetworkRegistry.INSTANCE.server.func_130014_f_().field_73010_i.toArray(new EntityPlayer[0]))
        {
            sendTo(message, (EntityPlayerMP) player);
        }
    }

    /** From the client: handled on the server for the client player's server-side self. */
    public void sendToServer(IMessage message)
    {
        EntityPlayerMP sender = (EntityPlayerMP) NetworkRegistry.INSTANCE.server.func_130014_f_().func_72924_a(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
        handle(transmit(message), Side.SERVER, new MessageContext(Side.SERVER, sender.field_71135_a));
    }
}
