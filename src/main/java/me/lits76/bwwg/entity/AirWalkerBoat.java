/*
 * Boat that, on each server tick while ridden over air, tries the BLUEICEFLOOR stacks of its
 * player passengers in slot order with ItemFloor.PlaceAtPos on the block below, stopping at the
 * first success and otherwise damaging its first passenger.
 */
package me.lits76.bwwg.entity;

import me.lits76.bwwg.floors.ItemFloor;
import me.lits76.bwwg.init.ModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AirWalkerBoat extends EntityBoat {
	public AirWalkerBoat(World worldIn) {
		super(worldIn);
	}
	
	// Builds an ice bridge below itself from the ice floors of its riders (the 2nd one's too), its rider dies when they run out
	public void func_70071_h_() {
		super.func_70071_h_();
		// The passenger check also guarantees that get(0) at the end has an entry.
		if (this.field_70170_p.field_72995_K || this.func_184188_bt().isEmpty()) {
			return;
		}
		// BlockPos floors the coordinates, so a boat at y 70.3 checks y 69.
		BlockPos belowPos = new BlockPos(this.field_70165_t, this.field_70163_u - 1, this.field_70161_v);
		// Anything but air's default state there ends the tick with no placement and no damage.
		if (!this.field_70170_p.func_180495_p(belowPos).equals(Blocks.field_150350_a.func_176223_P())) {
			return;
		}
		for (Entity passenger : this.func_184188_bt()) {
			if (!(passenger instanceof EntityPlayer)) {
				continue;
			}
			EntityPlayer rider = (EntityPlayer) passenger;
			for (int i = 0; i <= 40; i++) {
				ItemStack stack = rider.field_71071_by.func_70301_a(i);
				if (!stack.func_190926_b() && stack.func_77973_b() == ModItems.BLUEICEFLOOR && ((ItemFloor) stack.func_77973_b()).PlaceAtPos(rider, this.field_70170_p, belowPos, i)) {
					return;
				}
			}
		}
		this.func_184188_bt().get(0).func_70097_a(DamageSource.field_76377_j, 999);
	}
}
