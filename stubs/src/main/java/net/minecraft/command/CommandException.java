// Stand-in for Minecraft's CommandException: a command's failure, shown to its sender in red.
package net.minecraft.command;

public class CommandException extends Exception
{
    public CommandException(String message, Object... objects)
    {
        // Formatted at once here; Minecraft keeps the key and arguments apart for translation.
        super(objects.length == 0 ? message : String.format(message, objects));
    }
}
