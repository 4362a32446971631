// Stand-in for Forge's FMLServerStartingEvent: the mod registers its commands with the server's command manager.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server)
    {
        this.server = server;
    }

    public void registerServerCommand(ICommand command) { server.field_71321_q.func_71560_a(command); }
}
