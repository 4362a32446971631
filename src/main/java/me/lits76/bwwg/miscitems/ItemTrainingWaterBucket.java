/*
 * Places training water: when the spot one above the clicked block holds exactly the default state
 * of field_150350_a, it sets field_150358_i there. It then empties the used hand and records the
 * position with the player's name in EventHandler's trainingWaterList. Otherwise the use passes
 * and nothing changes.
 */
package me.lits76.bwwg.miscitems;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.TrainingWaterData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTrainingWaterBucket extends Item {
	
	public ItemTrainingWaterBucket() {
		super();
		field_77777_bU = 1;
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos blockPos, EnumHand hand, EnumFacing facing, float x, float y, float z) {
		BlockPos abovePos = new BlockPos(blockPos.func_177958_n(), blockPos.func_177956_o() + 1, blockPos.func_177952_p());
		
		// Compares whole block states, so only that default state matches, not other states of the
		// same block.
		if(world.func_180495_p(abovePos).equals(Blocks.field_150350_a.func_176223_P())) {
			world.func_175656_a(abovePos, Blocks.field_150358_i.func_176223_P());
			player.func_184611_a(hand, ItemStack.field_190927_a);
			
			// Records the position where the block was set, not the clicked one.
			EventHandler.trainingWaterList.add(new TrainingWaterData(abovePos, player.func_70005_c_()));

			return EnumActionResult.SUCCESS;
		} else {
			return EnumActionResult.PASS;
		}
					
	}
}
