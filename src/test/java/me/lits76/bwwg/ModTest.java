package me.lits76.bwwg;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.Host;
import net.minecraftforge.fml.relauncher.Side;

/** Starts Main through the stand-in host as the program starts, with Map 0 of the test config ("Castle": 2 teams, 1 bed each). */
public abstract class ModTest
{
    protected static Host host;
    protected static File configDir;

    protected static Host start(Side side, boolean withMapConfig) throws Exception
    {
        // Each start gets a fresh temporary config directory, so no test class sees files written
        // by another.
        configDir = Files.createTempDirectory("bwwg-config").toFile();
        // The map config is copied only when asked for; the client test starts without it.
        if (withMapConfig) Files.copy(ModTest.class.getResourceAsStream("/bwwg.cfg"), new File(configDir, "bwwg.cfg").toPath());
        host = Host.start(side, configDir);
        return host;
    }

    /** A command line typed by a player or by the console (the server). */
    protected static void type(ICommandSender sender, String line)
    {
        host.server.field_71321_q.func_71556_a(sender, line);
    }

    protected static String lastLine(EntityPlayer player)
    {
        // Returns the empty string when the player has no chat yet, so callers can compare without
        // a null check.
        return player.chatLines.isEmpty() ? "" : player.chatLines.get(player.chatLines.size() - 1);
    }
}
