// Stand-in for Forge's NetworkRegistry: the mods' GUI handlers and network channels; opens a GUI on the server and on the player's client.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
    INSTANCE;

    private final Map<Object, IGuiHandler> serverGuiHandlers = new HashMap<>();
    public final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
    /** The running server, which the host sets. */
    public MinecraftServer server;

    public void registerGuiHandler(Object mod, IGuiHandler handler) { serverGuiHandlers.put(mod, handler); }

    public IGuiHandler getGuiHandler(Object mod) { return serverGuiHandlers.get(mod); }

    public SimpleNetworkWrapper newSimpleChannel(String name)
    {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
    {
        IGuiHandler handler = serverGuiHandlers.get(mod);
        if (world.field_72995_K)
        {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
            return;
        }
        Object container = handler.getServerGuiElement(id, player, world, x, y, z);
        if (!(container instanceof Container)) return;
        // Only the container is set, with no window id or listener and no message to the client,
        // whose screen opens directly below; Forge sends an OpenGui message instead.
        player.field_71070_bA = (Container) container;
        EntityPlayer client = Minecraft.clientPlayerNamed(player.func_70005_c_());
        if (client != null) Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, client, client.field_70170_p, x, y, z));
    }
}
