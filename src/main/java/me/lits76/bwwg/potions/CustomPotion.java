/*
 * Builds a Potion from a name, harmful flag, colour and icon cell, reusing the name as its bwwg
 * registry path.
 */
package me.lits76.bwwg.potions;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class CustomPotion extends Potion
{
    public CustomPotion(String name, boolean badEffect, int liquidColour, int iconIndexX, int iconIndexY)
    {
        super(badEffect, liquidColour);
        this.func_76390_b(name);
        this.setRegistryName(new ResourceLocation("bwwg", name));
        this.func_76399_b(iconIndexX, iconIndexY);
    }
}
