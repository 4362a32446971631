// Stand-in for Minecraft's PotionType: a named set of effects a potion item carries.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType>
{
    private final List<PotionEffect> effects;

    public PotionType(@Nullable String baseName, PotionEffect... effects)
    {
        this.effects = Arrays.asList(effects);
    }
}
