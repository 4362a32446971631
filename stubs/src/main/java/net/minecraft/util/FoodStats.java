// Stand-in for Minecraft's FoodStats: the food level, nothing eaten or burnt.
package net.minecraft.util;

public class FoodStats
{
    private int foodLevel = 20;

    public int func_75116_a() { return foodLevel; }
    public void func_75114_a(int level) { this.foodLevel = level; }
}
