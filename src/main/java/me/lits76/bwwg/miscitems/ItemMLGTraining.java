/*
 * Starts a training run on right-click. On the server it teleports the player to a random point
 * inside one of four fixed boxes and switches them to adventure mode. It then clears their
 * inventory and puts a training water bucket in the first slot.
 */
package me.lits76.bwwg.miscitems;

import java.util.concurrent.ThreadLocalRandom;

import me.lits76.bwwg.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class ItemMLGTraining extends Item {

	/**
	 * corner1 and corner2 are paired by index, so entry i of each bounds box i. corner1 must hold
	 * the lower value on every axis because the pair becomes the origin and bound of nextDouble.
	 */
	BlockPos[] corner1 = {new BlockPos(-5, 190, 2995), new BlockPos(-18, 184, 3015), new BlockPos(-20, 187, 2971), new BlockPos(-31, 200, 2993)};
	BlockPos[] corner2 = {new BlockPos(5, 260, 3005), new BlockPos(18, 260, 3029), new BlockPos(19, 260, 2985), new BlockPos(-15, 260, 3008)};

	public ItemMLGTraining() {
		super();	
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		if (world.field_72995_K) return super.func_77659_a(world, player, hand); // The server picks the spot and sends it
		// The bound 4 matches the number of boxes, so adding a box means raising it.
		int area = ThreadLocalRandom.current().nextInt(0, 4);
		// Each axis widens the box by half a block on both sides, so box 0 gives x in [-5.5, 5.5).
		double x = ThreadLocalRandom.current().nextDouble(corner1[area].func_177958_n() - 0.5, corner2[area].func_177958_n() + 0.5);
		double y = ThreadLocalRandom.current().nextDouble(corner1[area].func_177956_o() - 0.5, corner2[area].func_177956_o() + 0.5);
		double z = ThreadLocalRandom.current().nextDouble(corner1[area].func_177952_p() - 0.5, corner2[area].func_177952_p() + 0.5);
		player.func_70634_a(x , y, z);
		player.func_71033_a(GameType.ADVENTURE);
		player.field_71071_by.func_174888_l();
		player.field_71071_by.func_70299_a(0, new ItemStack(ModItems.TRAINING_WATER_BUCKET));
		return super.func_77659_a(world, player, hand);
	}

}
