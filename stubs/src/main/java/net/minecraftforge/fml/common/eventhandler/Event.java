// Stand-in for Forge's Event: an event that its handlers may cancel.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
    private boolean isCanceled = false;

    public boolean isCanceled() { return isCanceled; }

    public void setCanceled(boolean cancel) { this.isCanceled = cancel; }
}
