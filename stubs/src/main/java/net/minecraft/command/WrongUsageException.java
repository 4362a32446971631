// Stand-in for Minecraft's WrongUsageException: the command's usage, shown to its sender in red.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
    public WrongUsageException(String message, Object... replacements)
    {
        super(message, replacements);
    }
}
