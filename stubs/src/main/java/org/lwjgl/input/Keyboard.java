// Stand-in for LWJGL 2's Keyboard, a device this machine has not: the keys the host marks down, and the last key event.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard
{
    private static final Set<Integer> down = new HashSet<>();
    private static int eventKey;
    private static char eventCharacter;
    private static boolean eventKeyState;

    public static boolean isKeyDown(int key) { return down.contains(key); }

    /** The host presses (or releases) a key: it becomes the current key event. */
    public static void setKey(int key, char character, boolean isDown)
    {
        if (isDown) down.add(key);
        else down.remove(key);
        eventKey = key;
        eventCharacter = character;
        eventKeyState = isDown;
    }

    public static int getEventKey() { return eventKey; }

    public static char getEventCharacter() { return eventCharacter; }

    public static boolean getEventKeyState() { return eventKeyState; }
}
