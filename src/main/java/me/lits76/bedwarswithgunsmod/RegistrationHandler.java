/*
 * Registers the mod's items, blocks, potion types and sounds with Forge, using one static handler
 * per registry event. Each handler builds its objects, gives each a registry name under the
 * "bedwarswithgunsmod" domain and hands them to the matching registry. Items that place blocks
 * reuse the block names ("red_bedrock" and so on) because items and blocks live in separate
 * registries, so the names do not clash. The sound handler also stores each new event in a
 * ModSounds static field, so other code reads those fields only after the sound event has fired.
 */
package me.lits76.bedwarswithgunsmod;

import me.lits76.bedwarswithgunsmod.artillery.ArtilleryShellItem;
import me.lits76.bedwarswithgunsmod.artillery.ItemHeavyArtillery;
import me.lits76.bedwarswithgunsmod.floors.AirWalkerItemBoat;
import me.lits76.bedwarswithgunsmod.floors.FloorPlacer;
import me.lits76.bedwarswithgunsmod.floors.ItemFloor;
import me.lits76.bedwarswithgunsmod.generators.IndestructibleBlock;
import me.lits76.bedwarswithgunsmod.init.ModBlocks;
import me.lits76.bedwarswithgunsmod.init.ModPotions;
import me.lits76.bedwarswithgunsmod.init.ModSounds;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The subscriber annotation registers the class itself on the event bus, which is why every
 * handler below is static; an instance method here would not be called.
 */
@Mod.EventBusSubscriber(modid = "bedwarswithgunsmod")
public class RegistrationHandler {
    /**
     * Forge runs this when the item registry opens, after the block registry event, so the blocks
     * built in RegisterBlocks already exist by the time this runs.
     */
    @SubscribeEvent
    public static void RegisterItems(final RegistryEvent.Register<Item> e){
        // Every entry chains setRegistryName, a dotted "bedwarswithgunsmod.<name>" string call
        // and, for most entries, Main.BEDWARS. The four paxels stop after the dotted name and skip
        // the Main.BEDWARS call. The ten floor entries share the ItemFloor class. The eight wool
        // floors differ only by the integer passed to the wool block. The end stone and ice floors
        // pass a block state with no number.
        Item[] items = {
                new ItemFloor(Blocks.field_150325_L.func_176203_a(14)).setRegistryName("bedwarswithgunsmod", "redwoolfloor").func_77655_b("bedwarswithgunsmod.redwoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(11)).setRegistryName("bedwarswithgunsmod", "bluewoolfloor").func_77655_b("bedwarswithgunsmod.bluewoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(5)).setRegistryName("bedwarswithgunsmod", "greenwoolfloor").func_77655_b("bedwarswithgunsmod.greenwoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(4)).setRegistryName("bedwarswithgunsmod", "yellowwoolfloor").func_77655_b("bedwarswithgunsmod.yellowwoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(1)).setRegistryName("bedwarswithgunsmod", "orangewoolfloor").func_77655_b("bedwarswithgunsmod.orangewoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(3)).setRegistryName("bedwarswithgunsmod", "cyanwoolfloor").func_77655_b("bedwarswithgunsmod.cyanwoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(10)).setRegistryName("bedwarswithgunsmod", "purplewoolfloor").func_77655_b("bedwarswithgunsmod.purplewoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150325_L.func_176203_a(2)).setRegistryName("bedwarswithgunsmod", "magentawoolfloor").func_77655_b("bedwarswithgunsmod.magentawoolfloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150377_bs.func_176223_P()).setRegistryName("bedwarswithgunsmod", "endstonefloor").func_77655_b("bedwarswithgunsmod.endstonefloor").func_77637_a(Main.BEDWARS),
                new ItemFloor(Blocks.field_150403_cj.func_176223_P()).setRegistryName("bedwarswithgunsmod", "blueicefloor").func_77655_b("bedwarswithgunsmod.blueicefloor").func_77637_a(Main.BEDWARS),
                new FloorPlacer().setRegistryName("bedwarswithgunsmod", "floor_placer").func_77655_b("bedwarswithgunsmod.floor_placer").func_77637_a(Main.BEDWARS),
                new ItemPaxel(Item.ToolMaterial.WOOD).setRegistryName("bedwarswithgunsmod", "wood_paxel").func_77655_b("bedwarswithgunsmod.wood_paxel"),
                new ItemPaxel(Item.ToolMaterial.STONE).setRegistryName("bedwarswithgunsmod", "stone_paxel").func_77655_b("bedwarswithgunsmod.stone_paxel"),
                new ItemPaxel(Item.ToolMaterial.IRON).setRegistryName("bedwarswithgunsmod", "iron_paxel").func_77655_b("bedwarswithgunsmod.iron_paxel"),
                new ItemPaxel(Item.ToolMaterial.DIAMOND).setRegistryName("bedwarswithgunsmod", "diamond_paxel").func_77655_b("bedwarswithgunsmod.diamond_paxel"),
                new ItemPlayerTracker().setRegistryName("bedwarswithgunsmod", "playertracker").func_77655_b("bedwarswithgunsmod.playertracker").func_77637_a(Main.BEDWARS),
                new InstantPotionOfLevitation().setRegistryName("bedwarswithgunsmod", "instant_potion_of_levitation").func_77655_b("bedwarswithgunsmod.instant_potion_of_levitation").func_77637_a(Main.BEDWARS),
                new AirWalkerItemBoat().setRegistryName("bedwarswithgunsmod", "airwalkeritemboat").func_77655_b("bedwarswithgunsmod.airwalkeritemboat").func_77637_a(Main.BEDWARS),
                new ItemHeavyArtillery().setRegistryName("bedwarswithgunsmod", "heavy_artillery").func_77655_b("bedwarswithgunsmod.heavy_artillery").func_77637_a(Main.BEDWARS),
                new ArtilleryShellItem().setRegistryName("bedwarswithgunsmod", "arty_shell").func_77655_b("bedwarswithgunsmod.arty_shell").func_77637_a(Main.BEDWARS)

        };
        // These items wrap the blocks held in ModBlocks. Each uses the same path as its block,
        // such as "red_bedrock". If a ModBlocks field were still null here, the matching item
        // would have no block to place.
        Item[] itemBlocks = {
                new ItemBlock(ModBlocks.RED_BEDROCK).setRegistryName("bedwarswithgunsmod", "red_bedrock").func_77655_b("bedwarswithgunsmod.red_bedrock").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.BLUE_BEDROCK).setRegistryName("bedwarswithgunsmod", "blue_bedrock").func_77655_b("bedwarswithgunsmod.blue_bedrock").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.GREEN_BEDROCK).setRegistryName("bedwarswithgunsmod", "green_bedrock").func_77655_b("bedwarswithgunsmod.green_bedrock").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.YELLOW_BEDROCK).setRegistryName("bedwarswithgunsmod", "yellow_bedrock").func_77655_b("bedwarswithgunsmod.yellow_bedrock").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.ORANGE_BEDROCK).setRegistryName("bedwarswithgunsmod", "orange_bedrock").func_77655_b("bedwarswithgunsmod.orange_bedrock").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.CYAN_BEDROCK).setRegistryName("bedwarswithgunsmod", "cyan_bedrock").func_77655_b("bedwarswithgunsmod.cyan_bedrock").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.PURPLE_BEDROCK).setRegistryName("bedwarswithgunsmod", "purple_bedrock").func_77655_b("bedwarswithgunsmod.purple_bedrock").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.MAGENTA_BEDROCK).setRegistryName("bedwarswithgunsmod", "magenta_bedrock").func_77655_b("bedwarswithgunsmod.magenta_bedrock").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.IRON_GENERATOR).setRegistryName("bedwarswithgunsmod", "iron_generator").func_77655_b("bedwarswithgunsmod.iron_generator").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.GOLD_GENERATOR).setRegistryName("bedwarswithgunsmod", "gold_generator").func_77655_b("bedwarswithgunsmod.gold_generator").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.DIAMOND_GENERATOR).setRegistryName("bedwarswithgunsmod", "diamond_generator").func_77655_b("bedwarswithgunsmod.diamond_generator").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.EMERALD_GENERATOR).setRegistryName("bedwarswithgunsmod", "emerald_generator").func_77655_b("bedwarswithgunsmod.emerald_generator").func_77637_a(Main.BEDWARS),
                new ItemBlock(ModBlocks.IRON_AREA_GENERATOR).setRegistryName("bedwarswithgunsmod", "iron_area_generator").func_77655_b("bedwarswithgunsmod.iron_area_generator").func_77637_a(Main.BEDWARS),

        };
        // The plain items go in first and the block items second. Within each array, the order of
        // the entries is the order in which they are registered.
        e.getRegistry().registerAll(items);
        e.getRegistry().registerAll(itemBlocks);
    }
    /**
     * Every block built here is an IndestructibleBlock on the same Material, whether its name says
     * bedrock or generator. The blocks differ only in registry name and dotted name.
     */
    @SubscribeEvent
    public static void RegisterBlocks(final RegistryEvent.Register<Block> e){
        // The thirteen names here match the thirteen ItemBlock entries in RegisterItems one for
        // one. Adding a block without a matching ItemBlock leaves that block with no item form.
        Block[] blocks = {
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "red_bedrock").func_149663_c("bedwarswithgunsmod.red_bedrock").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "blue_bedrock").func_149663_c("bedwarswithgunsmod.blue_bedrock").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "green_bedrock").func_149663_c("bedwarswithgunsmod.green_bedrock").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "yellow_bedrock").func_149663_c("bedwarswithgunsmod.yellow_bedrock").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "orange_bedrock").func_149663_c("bedwarswithgunsmod.orange_bedrock").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "cyan_bedrock").func_149663_c("bedwarswithgunsmod.cyan_bedrock").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "purple_bedrock").func_149663_c("bedwarswithgunsmod.purple_bedrock").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "magenta_bedrock").func_149663_c("bedwarswithgunsmod.magenta_bedrock").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "iron_generator").func_149663_c("bedwarswithgunsmod.iron_generator").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "gold_generator").func_149663_c("bedwarswithgunsmod.gold_generator").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "diamond_generator").func_149663_c("bedwarswithgunsmod.diamond_generator").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "emerald_generator").func_149663_c("bedwarswithgunsmod.emerald_generator").func_149647_a(Main.BEDWARS),
                new IndestructibleBlock(Material.field_151576_e).setRegistryName("bedwarswithgunsmod", "iron_area_generator").func_149663_c("bedwarswithgunsmod.iron_area_generator").func_149647_a(Main.BEDWARS),
        };
        // All thirteen blocks go in with one call. Registering the same registry name twice would
        // collide inside the Forge registry.
        e.getRegistry().registerAll(blocks);
    }

    /**
     * Registers the potion types, which are prebuilt in ModPotions, during the potion-type
     * registry event. These writes only take effect while that registry is open, which is why they
     * sit in this handler and not at class load.
     */
    @SubscribeEvent
    public static void RegisterPotionTypes(final RegistryEvent.Register<PotionType> e){
        // Each ModPotions constant must already be constructed and carry a registry name when this
        // runs, because register reads that name.
        ForgeRegistries.POTION_TYPES.register(ModPotions.LONG_STRONG_SWIFTNESS);
        ForgeRegistries.POTION_TYPES.register(ModPotions.SWIFTNESS_5);
        ForgeRegistries.POTION_TYPES.register(ModPotions.JUMP_BOOST_5);
        ForgeRegistries.POTION_TYPES.register(ModPotions.LEVITATION_10S);
    }

    /**
     * Fills the five ModSounds fields in order. Each field stays at whatever ModSounds initialised
     * it to until this event has fired.
     */
    @SubscribeEvent
    public static void RegisterSounds(final RegistryEvent.Register<SoundEvent> e){
        // For example, "artilleryfire" yields a SoundEvent for bedwarswithgunsmod:artilleryfire,
        // registered under the name "artilleryfire", and stored in ModSounds.ARTILLERY_FIRE.
        ModSounds.ARTILLERY_FIRE = RegisterSound("artilleryfire");
        ModSounds.BED_DESTROYED = RegisterSound("beddestroyed");
        ModSounds.SHOP_PURCHASE_ACCEPTED = RegisterSound("shoppurchaseaccepted");
        ModSounds.SHOP_PURCHASE_DENIED = RegisterSound("shoppurchasedenied");
        ModSounds.SHOP_PAGE_TURN = RegisterSound("shoppageturn");
    }

    /**
     * Builds, names and registers one SoundEvent, then returns it so the caller can keep a
     * reference. Calling it twice with the same name builds a second event under a name that is
     * already taken.
     */
    static SoundEvent RegisterSound(String name){
        // The sound id always uses the mod's domain, so name should be a bare path such as
        // "shoppageturn" without a "domain:" prefix.
        SoundEvent event = new SoundEvent(new ResourceLocation("bedwarswithgunsmod", name));
        // The registry name is set from the bare name with no explicit domain, unlike the items
        // and blocks above, which pass "bedwarswithgunsmod" outright. It must be set before the
        // register call below, because the registry reads it.
        event.setRegistryName(name);
        ForgeRegistries.SOUND_EVENTS.register(event);
        return event;
    }
}
