// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents
{
    public static final SoundEvent field_187725_r = register("item.armor.equip_iron");
    public static final SoundEvent field_187595_bc = register("entity.enderpearl.throw");
    public static final SoundEvent field_187676_dE = register("block.note.basedrum");
    public static final SoundEvent field_187682_dG = register("block.note.harp");
    public static final SoundEvent field_187802_ec = register("entity.player.levelup");

    private static SoundEvent register(String name)
    {
        SoundEvent sound = new SoundEvent(new ResourceLocation(name));
        sound.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
