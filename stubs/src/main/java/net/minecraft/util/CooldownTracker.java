// Stand-in for Minecraft's CooldownTracker: item cooldowns counted down by the player's tick.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker
{
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public void func_185145_a(Item item, int ticks)
    {
        if (item != null) cooldowns.put(item, ticks);
    }

    public boolean func_185141_a(Item item) { return func_185143_a(item) > 0; }

    /**
     * Ticks left here; Minecraft gives the fraction left, 0 to 1.
     */
    public int func_185143_a(Item item) { return cooldowns.getOrDefault(item, 0); }

    public void func_185144_a()
    {
        cooldowns.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.values().removeIf(ticks -> ticks <= 0);
    }
}
