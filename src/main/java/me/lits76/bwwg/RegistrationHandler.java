/*
 * Registers the mod's items, blocks, potion types and sounds when Forge fires the matching
 * RegistryEvent.Register events, which reach this class because @Mod.EventBusSubscriber makes its
 * static @SubscribeEvent methods listeners. Most blocks and items come from ModBlocks and
 * ModItems, and further items are built in a local array. Potion types and sounds go straight into
 * ForgeRegistries instead of through the event's registry. The sound handler also assigns the
 * static fields of ModSounds, so those fields get their SoundEvent objects only once that event
 * has run.
 */
package me.lits76.bwwg;

import me.lits76.bwwg.artillery.ArtilleryShellItem;
import me.lits76.bwwg.artillery.ItemHeavyArtillery;
import me.lits76.bwwg.floors.AirWalkerItemBoat;
import me.lits76.bwwg.floors.FloorPlacer;
import me.lits76.bwwg.floors.ItemFloor;
import me.lits76.bwwg.init.ModBlocks;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.init.ModPotions;
import me.lits76.bwwg.init.ModSounds;
import me.lits76.bwwg.miscitems.InstantPotionOfLevitation;
import me.lits76.bwwg.miscitems.ItemBridge;
import me.lits76.bwwg.miscitems.ItemDeathmatch;
import me.lits76.bwwg.miscitems.ItemFfa;
import me.lits76.bwwg.miscitems.ItemMLGTraining;
import me.lits76.bwwg.miscitems.ItemMyArmor;
import me.lits76.bwwg.miscitems.ItemPaxel;
import me.lits76.bwwg.miscitems.ItemPlayerTracker;
import me.lits76.bwwg.miscitems.ItemTrainingBucket;
import me.lits76.bwwg.miscitems.ItemTrainingWaterBucket;
import me.lits76.bwwg.miscitems.ItemTutorial;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "bwwg")
public class RegistrationHandler {

    /**
     * Shared armor material for the three ItemMyArmor pieces in RegisterItems. Following Forge's
     * EnumHelper.addArmorMaterial, the arguments are the enum name, the texture name
     * "bwwg:modern", a durability factor of 1300, per-slot protection values {3, 6, 7, 3},
     * enchantability 10, an equip sound and toughness 0.0. As a static final field it is created
     * once, when the class initialises, before any registry event reaches it.
     */
    public static final ItemArmor.ArmorMaterial modernArmorMaterial = EnumHelper.addArmorMaterial("armor_modern", "bwwg:modern", 1300, new int[]{3, 6, 7, 3}, 10, SoundEvents.field_187725_r, 0.0F);

    @SubscribeEvent
    public static void RegisterItems(RegistryEvent.Register<Item> e) {
        // The item forms of blocks are added here in the Item event, while the blocks themselves
        // are registered by RegisterBlocks.
        ModBlocks.registerItemBlocks(e.getRegistry());

        ModItems.register(e.getRegistry());

        // Most entries use one fluent chain: setRegistryName sets the "bwwg" id, func_77655_b gets
        // the matching "bwwg." key, and func_77637_a is given Main.BEDWARS. The four ItemPaxel
        // entries skip the func_77637_a call. The three ItemMyArmor entries take a name through
        // the constructor instead of the chain. The first eight ItemFloor entries share one Blocks
        // field and differ only in the number passed to func_176203_a.
        Item[] items = {
                new ItemFloor(Blocks.field_150325_L.func_176203_a(14)).setRegistryName("bwwg", "redwoolfloor").func_77655_b("bwwg.redwoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(11)).setRegistryName("bwwg", "bluewoolfloor").func_77655_b("bwwg.bluewoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(5)).setRegistryName("bwwg", "greenwoolfloor").func_77655_b("bwwg.greenwoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(4)).setRegistryName("bwwg", "yellowwoolfloor").func_77655_b("bwwg.yellowwoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(1)).setRegistryName("bwwg", "orangewoolfloor").func_77655_b("bwwg.orangewoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(3)).setRegistryName("bwwg", "cyanwoolfloor").func_77655_b("bwwg.cyanwoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(10)).setRegistryName("bwwg", "purplewoolfloor").func_77655_b("bwwg.purplewoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(2)).setRegistryName("bwwg", "magentawoolfloor").func_77655_b("bwwg.magentawoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150377_bs.func_176223_P()).setRegistryName("bwwg", "endstonefloor").func_77655_b("bwwg.endstonefloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150403_cj.func_176223_P()).setRegistryName("bwwg", "blueicefloor").func_77655_b("bwwg.blueicefloor").func_77637_a(Main.BEDWARS),
                new FloorPlacer().setRegistryName("bwwg", "floor_placer").func_77655_b("bwwg.floor_placer").func_77637_a(Main.BEDWARS),
                new ItemPaxel(Item.ToolMaterial.WOOD).setRegistryName("bwwg", "wood_paxel").func_77655_b("bwwg.wood_paxel"),
                new ItemPaxel(Item.ToolMaterial.STONE).setRegistryName("bwwg", "stone_paxel").func_77655_b("bwwg.stone_paxel"),
                new ItemPaxel(Item.ToolMaterial.IRON).setRegistryName("bwwg", "iron_paxel").func_77655_b("bwwg.iron_paxel"),
                new ItemPaxel(Item.ToolMaterial.DIAMOND).setRegistryName("bwwg", "diamond_paxel").func_77655_b("bwwg.diamond_paxel"),
                new ItemPlayerTracker().setRegistryName("bwwg", "playertracker").func_77655_b("bwwg.playertracker").func_77637_a(Main.BEDWARS),
                new InstantPotionOfLevitation().setRegistryName("bwwg", "instant_potion_of_levitation").func_77655_b("bwwg.instant_potion_of_levitation").func_77637_a(Main.BEDWARS),
                new AirWalkerItemBoat().setRegistryName("bwwg", "airwalkeritemboat").func_77655_b("bwwg.airwalkeritemboat").func_77637_a(Main.BEDWARS),
                new ItemHeavyArtillery().setRegistryName("bwwg", "heavy_artillery").func_77655_b("bwwg.heavy_artillery").func_77637_a(Main.BEDWARS),
                new ArtilleryShellItem().setRegistryName("bwwg", "arty_shell").func_77655_b("bwwg.arty_shell").func_77637_a(Main.BEDWARS),
                new ItemDeathmatch().setRegistryName("bwwg", "deathmatch").func_77655_b("bwwg.deathmatch").func_77637_a(Main.BEDWARS),
                new ItemBridge().setRegistryName("bwwg", "bridge").func_77655_b("bwwg.bridge").func_77637_a(Main.BEDWARS),
                new ItemFfa().setRegistryName("bwwg", "ffa").func_77655_b("bwwg.ffa").func_77637_a(Main.BEDWARS),
                new ItemTutorial().setRegistryName("bwwg", "tutorial").func_77655_b("bwwg.tutorial").func_77637_a(Main.BEDWARS),
                new ItemMLGTraining().setRegistryName("bwwg", "mlg_training").func_77655_b("bwwg.mlg_training").func_77637_a(Main.BEDWARS),
                new ItemTrainingWaterBucket().setRegistryName("bwwg", "training_water_bucket").func_77655_b("bwwg.training_water_bucket").func_77637_a(Main.BEDWARS),
                new ItemTrainingBucket().setRegistryName("bwwg", "training_bucket").func_77655_b("bwwg.training_bucket").func_77637_a(Main.BEDWARS),
                new Item().setRegistryName("bwwg", "blocks_settings").func_77655_b("bwwg.blocks_settings").func_77637_a(Main.BEDWARS),

                new ItemMyArmor("chestplate_modern", modernArmorMaterial, 1, EntityEquipmentSlot.CHEST),
                new ItemMyArmor("leggings_modern", modernArmorMaterial, 2, EntityEquipmentSlot.LEGS),
                new ItemMyArmor("boots_modern", modernArmorMaterial, 1, EntityEquipmentSlot.FEET)
        };

        // The whole array is added in one call, after the entries that ModBlocks and ModItems
        // registered above.
        e.getRegistry().registerAll(items);
    }

    @SubscribeEvent
    public static void RegisterBlocks(RegistryEvent.Register<Block> e) {
        // Block registration is left entirely to ModBlocks, which receives the event's registry.
        ModBlocks.register(e.getRegistry());
    }

    @SubscribeEvent
    public static void RegisterPotionTypes(RegistryEvent.Register<PotionType> e) {
        // The four ModPotions types are registered through ForgeRegistries.POTION_TYPES, so the
        // event parameter e is not used here.
        ForgeRegistries.POTION_TYPES.register(ModPotions.LONG_STRONG_SWIFTNESS);
        ForgeRegistries.POTION_TYPES.register(ModPotions.SWIFTNESS_5);
        ForgeRegistries.POTION_TYPES.register(ModPotions.JUMP_BOOST_5);
        ForgeRegistries.POTION_TYPES.register(ModPotions.LEVITATION_10S);
    }

    @SubscribeEvent
    public static void RegisterSounds(RegistryEvent.Register<SoundEvent> e) {
        // Each call registers a sound and also stores it in a ModSounds static field. Code that
        // reads these fields therefore finds the registered objects only after this handler has
        // run.
        ModSounds.ARTILLERY_FIRE = RegisterSound("artilleryfire");
        ModSounds.BED_DESTROYED = RegisterSound("beddestroyed");
        ModSounds.SHOP_PURCHASE_ACCEPTED = RegisterSound("shoppurchaseaccepted");
        ModSounds.SHOP_PURCHASE_DENIED = RegisterSound("shoppurchasedenied");
        ModSounds.SHOP_PAGE_TURN = RegisterSound("shoppageturn");
    }
    
    /**
     * Builds a SoundEvent whose sound id is "bwwg" plus the name, sets its registry name from the
     * bare name, registers it in ForgeRegistries.SOUND_EVENTS and returns that same object. For
     * example, "artilleryfire" gives the sound id bwwg:artilleryfire. Calling it twice with one
     * name creates two separate SoundEvent objects that share the same names.
     */
    static SoundEvent RegisterSound(String name) {
        SoundEvent e = new SoundEvent(new ResourceLocation("bwwg", name));
        e.setRegistryName(name);
        ForgeRegistries.SOUND_EVENTS.register(e);
        return e;
    }
}
