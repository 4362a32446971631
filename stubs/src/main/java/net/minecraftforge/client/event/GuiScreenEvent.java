// Stand-in for Forge's GuiScreenEvent: keyboard input reaching an open screen, before and after the screen handles it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui)
    {
        this.gui = gui;
    }

    public GuiScreen getGui() { return gui; }

    public static class KeyboardInputEvent extends GuiScreenEvent
    {
        public KeyboardInputEvent(GuiScreen gui) { super(gui); }

        public static class Pre extends KeyboardInputEvent
        {
            public Pre(GuiScreen gui) { super(gui); }
        }

        public static class Post extends KeyboardInputEvent
        {
            public Post(GuiScreen gui) { super(gui); }
        }
    }
}
