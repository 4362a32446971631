// Stand-in for Minecraft's MobEffects: the vanilla potions the mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects
{
    public static final Potion field_76424_c = register("speed", false);
    public static final Potion field_76430_j = register("jump_boost", false);
    public static final Potion field_76428_l = register("regeneration", false);
    public static final Potion field_76429_m = register("resistance", false);
    public static final Potion field_76441_p = register("invisibility", false);
    public static final Potion field_76439_r = register("night_vision", false);
    public static final Potion field_76437_t = register("weakness", true);
    public static final Potion field_188423_x = register("glowing", false);
    public static final Potion field_188424_y = register("levitation", true);

    private static Potion register(String name, boolean isBad)
    {
        // Every effect gets colour 0 and no attribute modifiers, whereas in Minecraft each effect
        // has its own colour and effects such as speed and weakness modify attributes.
        Potion potion = new Potion(isBad, 0).func_76390_b("effect." + name);
        potion.setRegistryName("minecraft", name);
        ForgeRegistries.POTIONS.register(potion);
        return potion;
    }
}
