/*
 * Defines four potion types, each built from one effect with a duration in ticks and a zero-based
 * amplifier, and each given a registry name. They become usable only once added to the potion type
 * registry.
 */
package me.lits76.bwwg.init;

import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;

public class ModPotions {

    /**
     * 4800 ticks is 4 minutes at 20 ticks per second, and amplifier 1 means level II.
     */
    static public PotionType LONG_STRONG_SWIFTNESS = new PotionType("long_strong_swiftness", new PotionEffect[] {
       new PotionEffect(MobEffects.field_76424_c, 4800, 1)
    }).setRegistryName("long_strong_swiftness");
    
    /**
     * 1800 ticks is 90 seconds, and amplifier 4 means level V.
     */
    static public PotionType SWIFTNESS_5 = new PotionType("swiftness_5", new PotionEffect[] {
            new PotionEffect(MobEffects.field_76424_c, 1800, 4)
         }).setRegistryName("swiftness_5");
    
    static public PotionType JUMP_BOOST_5 = new PotionType("jump_boost_5", new PotionEffect[] {
            new PotionEffect(MobEffects.field_76430_j, 1800, 4)
         }).setRegistryName("jump_boost_5");
    
    /**
     * With no amplifier given it stays at level I, and 200 ticks is 10 seconds.
     */
    static public PotionType LEVITATION_10S = new PotionType("levitation_10s", new PotionEffect[] {
               new PotionEffect(MobEffects.field_188424_y, 200)
            }).setRegistryName("levitation_10s");
	

}
