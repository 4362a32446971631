// Stand-in for Minecraft's GameSettings: the key bindings the mod reads, at their default keys.
package net.minecraft.client.settings;

public class GameSettings
{
    public final KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public final KeyBinding field_186718_X = new KeyBinding("key.swapHands", 33, "key.categories.inventory");
    public final KeyBinding[] field_151456_ac = new KeyBinding[9];

    public GameSettings()
    {
        for (int i = 0; i < 9; ++i) field_151456_ac[i] = new KeyBinding("key.hotbar." + (i + 1), 2 + i, "key.categories.inventory");
    }
}
