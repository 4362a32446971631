// Stand-in for Minecraft's command manager: finds a command by name or alias, checks its permission, runs it, and answers failures in red. Vanilla commands are not rebuilt: they are printed as not run.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandHandler
{
    private final MinecraftServer server;
    private final Map<String, ICommand> commandMap = new LinkedHashMap<>();
    /** Vanilla commands the mod ran, which the stand-in does not carry out. */
    public final List<String> notRun = new ArrayList<>();

    public CommandHandler(MinecraftServer server)
    {
        this.server = server;
    }

    public ICommand func_71560_a(ICommand command)
    {
        commandMap.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) commandMap.putIfAbsent(alias, command);
        return command;
    }

    public Map<String, ICommand> func_71555_a() { return commandMap; }

    public int func_71556_a(ICommandSender sender, String rawCommand)
    {
        String line = rawCommand.trim();
        if (line.startsWith("/")) line = line.substring(1);
        String[] parts = line.split(" ");
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        // Selectors such as @p stay as typed in this stub, while Minecraft runs the command once
        // for each matching entity.
        ICommand command = commandMap.get(parts[0]);

        if (command == null)
        {
            if (parts[0].equals("summon") || parts[0].equals("clone"))
            {
                notRun.add("/" + line);
                System.out.println("[Server] vanilla command not run by the stand-in: /" + line);
            }
            else
            {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Unknown command. Try /help for a list of commands"));
            }
            return 0;
        }
        if (!command.func_184882_a(server, sender))
        {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "You do not have permission to use this command."));
            return 0;
        }
        try
        {
            command.func_184881_a(server, sender, args);
            return 1;
        }
        catch (WrongUsageException e)
        {
            // Messages go out as raw text here; Minecraft translates them with the exception's
            // arguments.
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Usage: " + e.getMessage()));
        }
        catch (CommandException e)
        {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + e.getMessage()));
        }
        catch (Throwable t)
        {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "An unknown error occurred while attempting to perform this command"));
            t.printStackTrace(System.out);
        }
        return 0;
    }
}
