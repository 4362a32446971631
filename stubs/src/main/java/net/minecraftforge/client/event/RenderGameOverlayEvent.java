// Stand-in for Forge's RenderGameOverlayEvent (nothing is drawn here, so it is never posted).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
    public static class Pre extends RenderGameOverlayEvent
    {
    }
}
