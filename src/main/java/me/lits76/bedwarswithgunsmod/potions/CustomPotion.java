/*
 * A potion effect type that takes its name, harmful flag, colour and icon position through the
 * constructor.
 */
package me.lits76.bedwarswithgunsmod.potions;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class CustomPotion extends Potion {
    public CustomPotion(String unlocalizedName, boolean isBadEffectIn, int liquidColorIn, int iconX, int iconY) {
        super(isBadEffectIn, liquidColorIn);

        func_76390_b(unlocalizedName);
        // The registry name is the unlocalized name placed under the mod's namespace.
        setRegistryName(new ResourceLocation("bedwarswithgunsmod", unlocalizedName));

        func_76399_b(iconX, iconY);
    }
}
