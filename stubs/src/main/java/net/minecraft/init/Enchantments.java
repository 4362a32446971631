// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod names.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Enchantments
{
    public static final Enchantment field_180310_c = register(0, "protection");
    public static final Enchantment field_185297_d = register(3, "blast_protection");
    public static final Enchantment field_185305_q = register(32, "efficiency");
    public static final Enchantment field_190941_k = register(10, "binding_curse");
    public static final Enchantment field_190940_C = register(71, "vanishing_curse");

    private static Enchantment register(int id, String name)
    {
        Enchantment enchantment = new Enchantment(id);
        enchantment.setRegistryName("minecraft", name);
        ForgeRegistries.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }
}
