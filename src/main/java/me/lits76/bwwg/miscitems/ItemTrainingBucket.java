/*
 * Acts on the block one above the clicked position. If that block is field_150355_j, it becomes
 * field_150350_a and the used hand's stack is replaced. Otherwise the name of the block found
 * there is logged. Either way the use reports success, and the clicked face and hit point play no
 * part.
 */
package me.lits76.bwwg.miscitems;

import me.lits76.bwwg.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTrainingBucket extends Item {
	
	public ItemTrainingBucket() {
		super();
		// One per stack.
		field_77777_bU = 1;
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos blockPos, EnumHand hand, EnumFacing facing, float x, float y, float z) {
		// Looks only straight up from the clicked block, whatever face was hit.
		BlockPos abovePos = new BlockPos(blockPos.func_177958_n(), blockPos.func_177956_o() + 1, blockPos.func_177952_p());
		
		if(world.func_180495_p(abovePos).func_177230_c().equals(Blocks.field_150355_j)) {
			world.func_175656_a(abovePos, Blocks.field_150350_a.func_176223_P());
			player.func_184611_a(hand, new ItemStack(Blocks.field_150350_a));
		} else {
			// Shows which block sat above when a use changes nothing.
			Main.LOGGER.info(world.func_180495_p(abovePos).func_177230_c().func_149739_a());
		}
			
		return EnumActionResult.SUCCESS;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int index, boolean isSelected) {
		super.func_77663_a(stack, world, entity, index, isSelected);
	}
	
}
