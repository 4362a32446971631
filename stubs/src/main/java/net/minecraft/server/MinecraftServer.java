// Stand-in for Minecraft's dedicated server: one world, its command manager and ops, the tasks scheduled on its thread; as a command sender it is the console.
package net.minecraft.server;

import java.util.HashSet;
import java.util.Set;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.Host;

public class MinecraftServer implements ICommandSender
{
    public final CommandHandler field_71321_q = new CommandHandler(this);
    public final Set<String> ops = new HashSet<>();
    private final World world = new World(false, this, new Scoreboard());
    /** What other threads scheduled on the server thread, run at the start of its next tick. */
    public final Host.ScheduledTasks scheduledTasks = new Host.ScheduledTasks();

    @Override
    public String func_70005_c_() { return "Server"; }

    @Override
    public void func_145747_a(ITextComponent component) { System.out.println("[Server] " + component.func_150260_c()); }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return true; }

    @Override
    public World func_130014_f_() { return world; }

    public ListenableFuture<Object> func_152344_a(Runnable task) { return scheduledTasks.add(task); }
}
