/*
 * Spawns one item of the given type as a loose entity near the block position stored at
 * construction; each GenerateItem call adds one new entity to the world passed in.
 */
package me.lits76.bwwg.generators;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VirtualGenerator {
	protected BlockPos thisPos;
	
	public VirtualGenerator(BlockPos thisPos) {
		this.thisPos = thisPos;
	}
	
	public void GenerateItem(Item item, World world) {
        // Half a block is added to the first and third coordinates, and 0.8 is subtracted from the
        // second.
        EntityItem generatedItem = new EntityItem(world, thisPos.func_177958_n() + 0.5D, thisPos.func_177956_o()-0.8D, thisPos.func_177952_p() + 0.5D, new ItemStack(item, 1));
        generatedItem.field_70159_w = 0.0D;
        generatedItem.field_70181_x = 0.0D;
        generatedItem.field_70179_y = 0.0D;
        world.func_72838_d(generatedItem);
	}
}
