// Stand-in for Minecraft's client: the client player and world, the open screen, game settings and key bindings, the tasks scheduled on its thread; nothing is drawn.
package net.minecraft.client;

import javax.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.Host;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class Minecraft
{
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager renderEngine = new TextureManager();
    /** What other threads scheduled on the client thread, run at the start of its next tick. */
    public final Host.ScheduledTasks scheduledTasks = new Host.ScheduledTasks();

    public Minecraft()
    {
        instance = this;
    }

    /** The client; null on a dedicated server. */
    public static Minecraft func_71410_x() { return instance; }

    /** The client player, when this process runs the client of the player with that name. */
    @Nullable
    public static EntityPlayer clientPlayerNamed(String name)
    {
        return instance != null && instance.field_71439_g != null && instance.field_71439_g.func_70005_c_().equals(name) ? instance.field_71439_g : null;
    }

    /** The client player's self on the server of this process. */
    public EntityPlayerMP serverPlayer() { return (EntityPlayerMP) NetworkRegistry.INSTANCE.server.func_130014_f_().func_72924_a(field_71439_g.func_70005_c_()); }

    public TextureManager func_110434_K() { return renderEngine; }

    public ListenableFuture<Object> func_152344_a(Runnable task) { return scheduledTasks.add(task); }

    /**
     * Minecraft opens the main menu for a null screen when no world is loaded; this stub keeps
     * null.
     */
    public void func_147108_a(@Nullable GuiScreen screen)
    {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        this.field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
