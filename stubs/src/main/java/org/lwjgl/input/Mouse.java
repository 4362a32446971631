// Stand-in for LWJGL 2's Mouse, a device this machine has not: the buttons the host marks down, and the last button event.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Mouse
{
    private static final Set<Integer> down = new HashSet<>();
    private static int eventX, eventY, eventButton;
    private static boolean eventButtonState;

    public static boolean isButtonDown(int button) { return down.contains(button); }

    /** The host presses (or releases) a button at a screen position: it becomes the current mouse event. */
    public static void setButton(int button, int x, int y, boolean isDown)
    {
        if (isDown) down.add(button);
        else down.remove(button);
        eventButton = button;
        eventX = x;
        eventY = y;
        eventButtonState = isDown;
    }

    public static int getEventX() { return eventX; }

    public static int getEventY() { return eventY; }

    public static int getEventButton() { return eventButton; }

    public static boolean getEventButtonState() { return eventButtonState; }
}
