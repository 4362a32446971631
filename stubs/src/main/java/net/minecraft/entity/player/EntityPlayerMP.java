// Stand-in for Minecraft's EntityPlayerMP: a player on the server, with its connection and op status; prints each chat line it receives.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
    public final MinecraftServer field_71133_b;
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    /** The packets sent to this player's client, decoded. */
    public final List<Object> packetsReceived = new ArrayList<>();

    public EntityPlayerMP(MinecraftServer server, World world, String name)
    {
        super(world, name);
        this.field_71133_b = server;
    }

    @Override
    public void func_145747_a(ITextComponent component)
    {
        super.func_145747_a(component);
        System.out.println("[" + func_70005_c_() + "] " + component.func_150260_c());
    }

    /** Closes the container on the server and, as the close-window packet does, the screen of this player's client. */
    @Override
    public void func_71053_j()
    {
        super.func_71053_j();
        EntityPlayer client = Minecraft.clientPlayerNamed(func_70005_c_());
        if (client != null) client.func_71053_j();
    }

    /**
     * Ops pass every level here; Minecraft checks each op's level and lets anyone use tell, help,
     * me and trigger.
     */
    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return permLevel <= 0 || field_71133_b.ops.contains(func_70005_c_()); }
}
