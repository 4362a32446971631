// Stand-in for Minecraft's CommandBase: op level 4 by default, no aliases, and the number parsers commands use.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand
{
    public int func_82362_a() { return 4; }

    @Override
    public List<String> func_71514_a() { return Collections.emptyList(); }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }

    public static int func_175755_a(String input) throws NumberInvalidException
    {
        try
        {
            return Integer.parseInt(input);
        }
        catch (NumberFormatException e)
        {
            // The message is literal English; Minecraft throws with the translation key
            // commands.generic.num.invalid and the input.
            throw new NumberInvalidException("'%s' is not a valid number", input);
        }
    }

    public static double func_175765_c(String input) throws NumberInvalidException
    {
        try
        {
            double value = Double.parseDouble(input);
            if (!Double.isFinite(value)) throw new NumberFormatException();
            return value;
        }
        catch (NumberFormatException e)
        {
            // Same literal message as for integers.
            throw new NumberInvalidException("'%s' is not a valid number", input);
        }
    }
}
