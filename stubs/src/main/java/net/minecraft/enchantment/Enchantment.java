// Stand-in for Minecraft's Enchantment: a registered enchantment with its numeric id.
package net.minecraft.enchantment;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment>
{
    private final int id;

    public Enchantment(int id)
    {
        this.id = id;
    }

    public static int func_185258_b(Enchantment enchantment) { return enchantment == null ? -1 : enchantment.id; }
}
