/*
 * Defines four extra potion types as static fields, built when the class first loads. Each one
 * wraps a single effect with a duration in ticks and an amplifier.
 */
package me.lits76.bedwarswithgunsmod.init;

import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;

public class ModPotions {

    /**
     * Amplifiers count from zero, so 1 means level II and 4 means level V. At 20 ticks per second,
     * 4800 ticks is four minutes.
     */
    public static PotionType LONG_STRONG_SWIFTNESS = new PotionType("long_strong_swiftness",
            new PotionEffect(MobEffects.field_76424_c, 4800, 1)).setRegistryName("long_strong_swiftness");

    public static PotionType SWIFTNESS_5 = new PotionType("swiftness_5",
            new PotionEffect(MobEffects.field_76424_c, 1800, 4)).setRegistryName("swiftness_5");

    public static PotionType JUMP_BOOST_5 = new PotionType("jump_boost_5",
            new PotionEffect(MobEffects.field_76430_j, 1800, 4)).setRegistryName("jump_boost_5");

    public static PotionType LEVITATION_10S = new PotionType("levitation_10s",
            new PotionEffect(MobEffects.field_188424_y, 200)).setRegistryName("levitation_10s");

}
