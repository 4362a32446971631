// Stand-in for Forge's GuiScreenEvent: keyboard input reaching an open screen, before and after the screen handles it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
    public GuiScreenEvent(GuiScreen gui)
    {
    }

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
