// Stand-in for Minecraft's KeyBinding: a key code, whether it is held, and presses not yet read.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding
{
    private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<>();

    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    /**
     * Description and category are dropped here; Minecraft keeps both.
     */
    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
        KEYBIND_ARRAY.add(this);
    }

    public int func_151463_i() { return keyCode; }

    public boolean func_151470_d() { return pressed; }

    public boolean func_151468_f()
    {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    /** A key with this code went down: counted as a press. */
    public static void func_74507_a(int keyCode)
    {
        for (KeyBinding binding : KEYBIND_ARRAY) if (binding.keyCode == keyCode) binding.pressTime++;
    }

    public static void func_74510_a(int keyCode, boolean pressed)
    {
        for (KeyBinding binding : KEYBIND_ARRAY) if (binding.keyCode == keyCode) binding.pressed = pressed;
    }
}
