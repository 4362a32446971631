// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

public class MathHelper
{
    /**
     * Exact Math.sin here; vanilla reads a 65536-entry table, approximating slightly.
     */
    public static float func_76126_a(float value) { return (float) Math.sin(value); }
    public static float func_76134_b(float value) { return (float) Math.cos(value); }
    public static int func_76128_c(double value) { return (int) Math.floor(value); }

    public static double func_191273_b(double a, double b) { return (a % b + b) % b; }
    public static float func_188207_b(float a, float b) { return (a % b + b) % b; }

    public static int func_188209_b(int angle)
    {
        int a = angle % 360;
        if (a >= 180) a -= 360;
        if (a < -180) a += 360;
        return a;
    }
}
