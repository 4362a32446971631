/*
 * Held item that keeps placing floor tiles while in use, with per-player state kept in
 * EventHandler.allPlayerData under the player's name. Right-clicking stores the held stack size,
 * resets the tick counter and turns placing on. Each server inventory tick then calls
 * PlaceFromFloorPlacer, which ray-traces to a block and makes every floor stack in the main
 * inventory place there. Placing stays on until the main hand stops holding a FloorPlacer, which
 * is the only thing that turns it off.
 */
package me.lits76.bwwg.floors;

import me.lits76.bwwg.EventHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class FloorPlacer extends Item {
	
	public FloorPlacer() {
		this.func_77625_d(8);
	}
	
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
		// Only players have the inventory and saved data this logic needs.
		if(!(entity instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) entity;

		if (!player.field_70170_p.field_72995_K) {
            // The check looks at the main hand, not this stack, so switching away stops placing
            // even if the placer is still in the inventory.
            if(!(player.field_71071_by.func_70448_g().func_77973_b() instanceof FloorPlacer)) {
            	EventHandler.allPlayerData.get(player.func_70005_c_()).isUsingFloorPlacer = false;
            }
            else if (EventHandler.allPlayerData.get(player.func_70005_c_()).isUsingFloorPlacer) {
            	//keep placing while the placer is in use, skipping the tick after the first placement
            	if (EventHandler.allPlayerData.get(player.func_70005_c_()).floorPlacerTick != 1) {
            		PlaceFromFloorPlacer(player, player.field_70170_p, EventHandler.allPlayerData.get(player.func_70005_c_()).floorPlacerStackSize);
            	}
            	EventHandler.allPlayerData.get(player.func_70005_c_()).floorPlacerTick++;
            }
		}
		
		super.func_77663_a(stack, world, entity, itemSlot, isSelected);
	}
	
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        if (!player.field_70170_p.field_72995_K && player.field_71071_by.func_70448_g().func_77973_b() instanceof FloorPlacer) {
        	// The stack size fixed here sets the reach for the whole session, even if the stack
        	// later changes.
        	EventHandler.allPlayerData.get(player.func_70005_c_()).floorPlacerStackSize = player.field_71071_by.func_70448_g().func_190916_E();
        	
        	//restart the tick counter so tick zero places
        	EventHandler.allPlayerData.get(player.func_70005_c_()).floorPlacerTick = 0;
        	EventHandler.allPlayerData.get(player.func_70005_c_()).isUsingFloorPlacer = true;
        }

        return super.func_77659_a(world, player, hand);
    }
	
    /**
     * Builds a look vector from pitch and yaw in degrees (0.017453292 converts to radians) and
     * traces dist blocks out from the eye position. It returns null when nothing is hit.
     */
    protected RayTraceResult rayTrace(World world, EntityPlayer player, boolean useLiquids, float dist)
    {
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        Vec3d eyePos = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        // Shifting yaw by pi puts yaw 0 toward positive Z, matching the player's facing.
        float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float lookY = MathHelper.func_76126_a(-pitch * 0.017453292F);
        float lookX = sinYaw * negCosPitch;
        float lookZ = cosYaw * negCosPitch;
        Vec3d end = eyePos.func_72441_c((double)lookX * dist, (double)lookY * dist, (double)lookZ * dist);
        // When liquids are not targeted, blocks without a collision box are passed through.
        return world.func_147447_a(eyePos, end, useLiquids, !useLiquids, false);
    }

	
	public boolean PlaceFromFloorPlacer(EntityPlayer player, World world, int stackSize) {		
		//get blockpos of the block the player is looking at
		RayTraceResult result = rayTrace(world, player, false, (7+(stackSize * 3)));
		if (result == null || result.field_72313_a == null || result.field_72313_a != RayTraceResult.Type.BLOCK) {
			// No block in reach means nothing is placed, yet it still reports true like the normal
			// path.
			return true;
		}
			
		//cycle through inv to find a tile and then place at pos and destroy one of that item
		for (int i = 0; i <= 40; i++) {
			if (player.field_71071_by.func_70301_a(i).func_77973_b() instanceof ItemFloor) {
				// Slot 40 is the off-hand, so floors held there are never placed.
				if (i == 40) {
					continue;
				}
				
				((ItemFloor) player.field_71071_by.func_70301_a(i).func_77973_b()).PlaceAtPos(player, world, result.func_178782_a(), i);
			}
		}
		
		return true;
	}
	
}
