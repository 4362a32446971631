// Stand-in for Forge's ForgeRegistries: the registries of blocks, items, potions, potion types, enchantments and sounds.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries
{
    /**
     * Each registry is a separate IForgeRegistry.Simple made on class load, where Forge instead
     * finds its registries through GameRegistry.
     */
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Simple<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<>(Item.class);
    public static final IForgeRegistry<Potion> POTIONS = new IForgeRegistry.Simple<>(Potion.class);
    public static final IForgeRegistry<PotionType> POTION_TYPES = new IForgeRegistry.Simple<>(PotionType.class);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry.Simple<>(Enchantment.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry.Simple<>(SoundEvent.class);
}
