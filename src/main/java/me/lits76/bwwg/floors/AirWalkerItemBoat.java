/*
 * Item that, when used on a block, spawns an AirWalkerBoat at the exact point clicked and turns it
 * to the player's yaw. Only the server side spawns it. One item is then taken from whichever hand
 * was used.
 */
package me.lits76.bwwg.floors;

import me.lits76.bwwg.entity.AirWalkerBoat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AirWalkerItemBoat extends Item {

	public AirWalkerItemBoat() {
		// Limits the stack to one boat per slot.
		this.field_77777_bU = 1;
	}
	
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float x, float y, float z)
    {
       if(!world.field_72995_K) {
    	   AirWalkerBoat boat = new AirWalkerBoat(world);
    	   // The hit offsets lie within the block, so block (10,64,-3) hit at (0.5,1,0.5) places
    	   // the boat at (10.5,65,-2.5).
    	   boat.func_70012_b(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z, 0.0F, 0.0F);
    	   boat.field_70177_z = player.field_70177_z;
    	   world.func_72838_d(boat);
       }
       
       // This runs outside the side check, so both sides remove the item; field_70461_c is the
       // selected hotbar slot, and 40 is the off-hand slot.
       if (hand == EnumHand.MAIN_HAND) {
    	   player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c).func_190918_g(1);
       } else {
    	   player.field_71071_by.func_70301_a(40).func_190918_g(1);
       }
       return EnumActionResult.SUCCESS;
    }

}
