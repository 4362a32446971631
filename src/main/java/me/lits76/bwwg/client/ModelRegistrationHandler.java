/*
 * On the client, when Forge fires the model registry event, this binds each mod item's inventory
 * model so the items render in inventories and in hand. Most items get one model at metadata 0,
 * named after the item's registry name. The blocks-settings item gets four per-metadata models
 * with suffixed names. ModBlocks and ModItems then add their own bindings.
 */
package me.lits76.bwwg.client;

import me.lits76.bwwg.init.ModBlocks;
import me.lits76.bwwg.init.ModItems;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Side.CLIENT keeps this subscriber off dedicated servers, where ModelLoader and the model classes
 * are absent.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "bwwg")
public class ModelRegistrationHandler {

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent e){

        // Each item in this list is bound at metadata 0 only, so any other damage value of these
        // items gets no model from here.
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

        registerModel(ModItems.DEATHMATCH, 0);
        registerModel(ModItems.BRIDGE, 0);
        registerModel(ModItems.FFA, 0);
        registerModel(ModItems.TUTORIAL, 0);
        registerModel(ModItems.MLG_TRAINING, 0);
        registerModel(ModItems.TRAINING_BUCKET, 0);
        registerModel(ModItems.TRAINING_WATER_BUCKET, 0);


        // One model per metadata variant
        ModelLoader.setCustomModelResourceLocation(ModItems.BLOCKS_SETTINGS, 0, new ModelResourceLocation(ModItems.BLOCKS_SETTINGS.getRegistryName() + "_0", "inventory"));
        // Metadata 2, for example, looks up the model named by the registry name plus "_2" in the
        // inventory variant; metadata outside 0 to 3 gets no model from these four lines.
        ModelLoader.setCustomModelResourceLocation(ModItems.BLOCKS_SETTINGS, 1, new ModelResourceLocation(ModItems.BLOCKS_SETTINGS.getRegistryName() + "_1", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModItems.BLOCKS_SETTINGS, 2, new ModelResourceLocation(ModItems.BLOCKS_SETTINGS.getRegistryName() + "_2", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModItems.BLOCKS_SETTINGS, 3, new ModelResourceLocation(ModItems.BLOCKS_SETTINGS.getRegistryName() + "_3", "inventory"));


        registerModel(ModItems.CHESTPLATE_MODERN, 0);
        registerModel(ModItems.LEGGINGS_MODERN, 0);
        registerModel(ModItems.BOOTS_MODERN, 0);


        // These run last, after all the explicit bindings above.
        ModBlocks.registerModels();
        ModItems.registerModels();

    }

    /**
     * Uses the item's registry name unchanged as the model location, so the item must already have
     * one when this event fires.
     */
    public static void registerModel(Item item, int meta){
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

}
