/*
 * Registers every block in ModBlockList.array with a Forge registry, then wraps each in an
 * ItemBlock and registers those items, then registers a metadata-0 model for each block's item.
 * All three methods read the same array, so blocks, items and models stay in step.
 */
package me.lits76.bwwg.init;

import me.lits76.bwwg.client.ModelRegistrationHandler;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

@GameRegistry.ObjectHolder("bwwg")
public class ModBlocks {

    public static void register(IForgeRegistry<Block> registry) {
        registry.registerAll(ModBlockList.array);
    }
    public static void registerItemBlocks(IForgeRegistry<Item> registry) {
        // Sized to the block list so index i holds the item for block i; an empty list registers
        // nothing.
        Item[] itemBlockArray = new Item[ModBlockList.array.length];

        for(int i = 0; i < ModBlockList.array.length; i++) {
            Block b = ModBlockList.array[i];
            // The item takes its block's registry name, so each block's registry name must already
            // be set here.
            itemBlockArray[i] = new ItemBlock(b).setRegistryName(b.getRegistryName()).func_77655_b(b.func_149739_a());
        }

        registry.registerAll(itemBlockArray);
    }
    public static void registerModels() {
        for(Block b : ModBlockList.array) {
            // Only metadata 0 gets a model.
            ModelRegistrationHandler.registerModel(Item.func_150898_a(b), 0);
        }
    }

}
