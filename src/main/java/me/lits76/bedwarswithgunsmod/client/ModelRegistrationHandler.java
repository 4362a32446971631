/*
 * Registers an inventory model location for each listed mod item, and for the item form of each
 * listed mod block, when the client model registry event fires. Every entry uses metadata 0 and
 * takes its model name from the item's registry name with the "inventory" variant.
 */
package me.lits76.bedwarswithgunsmod.client;

import me.lits76.bedwarswithgunsmod.init.ModBlocks;
import me.lits76.bedwarswithgunsmod.init.ModItems;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Side.CLIENT keeps this subscriber off dedicated servers, where the client model classes it uses
 * do not exist.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "bedwarswithgunsmod")
public class ModelRegistrationHandler {

	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent e) {
		// A new item needs its own line here, or it gets no inventory model.
		registerModel(ModItems.REDWOOLFLOOR, 0);
		registerModel(ModItems.BLUEWOOLFLOOR, 0);
		registerModel(ModItems.GREENWOOLFLOOR, 0);
		registerModel(ModItems.YELLOWWOOLFLOOR, 0);
		registerModel(ModItems.ORANGEWOOLFLOOR, 0);
		registerModel(ModItems.CYANWOOLFLOOR, 0);
		registerModel(ModItems.PURPLEWOOLFLOOR, 0);
		registerModel(ModItems.MAGENTAWOOLFLOOR, 0);
		registerModel(ModItems.ENDSTONEFLOOR, 0);
		registerModel(ModItems.BLUEICEFLOOR, 0);

		registerModel(ModItems.FLOOR_PLACER, 0);
		registerModel(ModItems.WOOD_PAXEL, 0);
		registerModel(ModItems.STONE_PAXEL, 0);
		registerModel(ModItems.IRON_PAXEL, 0);
		registerModel(ModItems.DIAMOND_PAXEL, 0);
		registerModel(ModItems.PLAYERTRACKER, 0);
		registerModel(ModItems.INSTANT_POTION_OF_LEVITATION, 0);
		registerModel(ModItems.AIRWALKERITEMBOAT, 0);
		registerModel(ModItems.HEAVY_ARTILLERY, 0);
		registerModel(ModItems.ARTY_SHELL, 0);

		// Blocks are first turned into items with Item.func_150898_a, and that result is
		// registered the same way as the items above.
		registerModel(Item.func_150898_a(ModBlocks.IRON_GENERATOR), 0);
		registerModel(Item.func_150898_a(ModBlocks.GOLD_GENERATOR), 0);
		registerModel(Item.func_150898_a(ModBlocks.DIAMOND_GENERATOR), 0);
		registerModel(Item.func_150898_a(ModBlocks.EMERALD_GENERATOR), 0);
		registerModel(Item.func_150898_a(ModBlocks.IRON_AREA_GENERATOR), 0);

		registerModel(Item.func_150898_a(ModBlocks.RED_BEDROCK), 0);
		registerModel(Item.func_150898_a(ModBlocks.BLUE_BEDROCK), 0);
		registerModel(Item.func_150898_a(ModBlocks.GREEN_BEDROCK), 0);
		registerModel(Item.func_150898_a(ModBlocks.YELLOW_BEDROCK), 0);
		registerModel(Item.func_150898_a(ModBlocks.ORANGE_BEDROCK), 0);
		registerModel(Item.func_150898_a(ModBlocks.CYAN_BEDROCK), 0);
		registerModel(Item.func_150898_a(ModBlocks.PURPLE_BEDROCK), 0);
		registerModel(Item.func_150898_a(ModBlocks.MAGENTA_BEDROCK), 0);
	}

	/**
	 * Passes the item's registry name with the "inventory" variant for the given metadata, so the
	 * model resource has to be named after the registry name.
	 */
	private static void registerModel(Item item, int meta) {
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}
}
