// Stand-in for Minecraft's SoundEvent: a named sound, registered by name.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent>
{
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName)
    {
        this.soundName = soundName;
    }

    public ResourceLocation getSoundName() { return soundName; }

    @Override
    public String toString() { return soundName.toString(); }
}
