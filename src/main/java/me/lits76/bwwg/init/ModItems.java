/*
 * Exposes the mod's items as ObjectHolder fields that Forge fills in after registration, and
 * registers the items and their models from the shared ModItemList array. register must run with
 * the item registry before any field is read. registerModels then binds a model to metadata 0 of
 * every item in that same array.
 */
package me.lits76.bwwg.init;

import me.lits76.bwwg.client.ModelRegistrationHandler;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Each null field is injected with the registered item whose name is "bwwg:" plus the field name
 * in lower case. For example, REDWOOLFLOOR resolves to bwwg:redwoolfloor. A field stays null if no
 * item of that name is registered.
 */
@GameRegistry.ObjectHolder("bwwg")
public class ModItems {
	
	
	public static final Item REDWOOLFLOOR = null;
	public static final Item BLUEWOOLFLOOR = null;
	public static final Item GREENWOOLFLOOR = null;
	public static final Item YELLOWWOOLFLOOR = null;
	public static final Item ORANGEWOOLFLOOR = null;
	public static final Item CYANWOOLFLOOR = null;
	public static final Item PURPLEWOOLFLOOR = null;
	public static final Item MAGENTAWOOLFLOOR = null;
	public static final Item ENDSTONEFLOOR = null;
	public static final Item BLUEICEFLOOR = null;
	
	public static final Item FLOOR_PLACER = null;
	
	public static final Item WOOD_PAXEL = null;
	public static final Item STONE_PAXEL = null;
	public static final Item IRON_PAXEL = null;
	public static final Item DIAMOND_PAXEL = null;
	
	public static final Item PLAYERTRACKER = null;
	
	public static final Item INSTANT_POTION_OF_LEVITATION = null;
	
	public static final Item AIRWALKERITEMBOAT = null;
	
	public static final Item HEAVY_ARTILLERY = null;
	public static final Item ARTY_SHELL = null;
	
    public static final Item DEATHMATCH = null;
    public static final Item MLG_TRAINING = null;
    public static final Item TRAINING_WATER_BUCKET = null;
    public static final Item TRAINING_BUCKET = null;
    public static final Item BRIDGE = null;
    public static final Item FFA = null;
	
	public static final Item TUTORIAL = null;

    public static final Item BLOCKS_SETTINGS = null;
    
    public static final Item CHESTPLATE_MODERN = null;
    public static final Item LEGGINGS_MODERN = null;
    public static final Item BOOTS_MODERN = null;
	
	/**
	 * The holder fields above are filled only after this has run and the registry event completes.
	 */
	public static void register(IForgeRegistry<Item> registry) {
		registry.registerAll(ModItemList.array);
	}
	
	/**
	 * Only metadata 0 gets a model, so any item with subtypes gets no extra variants here.
	 */
	public static void registerModels() {
		for(Item item : ModItemList.array) {
			ModelRegistrationHandler.registerModel(item, 0);
		}
	}
	
}
