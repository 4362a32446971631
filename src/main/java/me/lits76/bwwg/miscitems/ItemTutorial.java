/*
 * Right-click opens the mod's GUI number 9 for the player, then returns the base class's result.
 */
package me.lits76.bwwg.miscitems;

import me.lits76.bwwg.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemTutorial extends Item {
	
	public ItemTutorial() {
		super();
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		// The three coordinates are passed as zero because this GUI is opened with no block
		// position.
		player.openGui(Main.instance, 9, player.field_70170_p, 0, 0, 0);
		return super.func_77659_a(world, player, hand);
	}
}
