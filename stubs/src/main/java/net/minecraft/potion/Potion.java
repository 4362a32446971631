// Stand-in for Minecraft's Potion: a registered effect with its name.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
    private String name = "";

    /**
     * Both arguments ignored; vanilla stores them.
     */
    public Potion(boolean isBadEffect, int liquidColor)
    {
    }

    public Potion func_76390_b(String name)
    {
        this.name = name;
        return this;
    }

    protected Potion func_76399_b(int x, int y) { return this; }

    @Override
    public String toString() { return name; }
}
