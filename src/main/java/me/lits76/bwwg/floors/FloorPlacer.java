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
		if(!(entity instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) entity;

		if (!player.field_70170_p.field_72995_K) {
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
        	EventHandler.allPlayerData.get(player.func_70005_c_()).floorPlacerStackSize = player.field_71071_by.func_70448_g().func_190916_E();
        	
        	//restart the tick counter so tick zero places
        	EventHandler.allPlayerData.get(player.func_70005_c_()).floorPlacerTick = 0;
        	EventHandler.allPlayerData.get(player.func_70005_c_()).isUsingFloorPlacer = true;
        }

        return super.func_77659_a(world, player, hand);
    }
	
    protected RayTraceResult funnyRayTrace(World world, EntityPlayer player, boolean useLiquids, float dist)
    {
        float f = player.field_70125_A;
        float f1 = player.field_70177_z;
        double d0 = player.field_70165_t;
        double d1 = player.field_70163_u + player.func_70047_e();
        double d2 = player.field_70161_v;
        Vec3d vec3d = new Vec3d(d0, d1, d2);
        float f2 = MathHelper.func_76134_b(-f1 * 0.017453292F - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-f1 * 0.017453292F - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-f * 0.017453292F);
        float f5 = MathHelper.func_76126_a(-f * 0.017453292F);
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        Vec3d vec3d1 = vec3d.func_72441_c((double)f6 * dist, (double)f5 * dist, (double)f7 * dist);
        return world.func_147447_a(vec3d, vec3d1, useLiquids, !useLiquids, false);
    }

	
	public boolean PlaceFromFloorPlacer(EntityPlayer player, World world, int stackSize) {		
		//get blockpos of the block the player is looking at
		RayTraceResult result = funnyRayTrace(world, player, false, (7+(stackSize * 3)));
		if (result == null || result.field_72313_a == null || result.field_72313_a != RayTraceResult.Type.BLOCK) {
			return true;
		}
			
		//cycle through inv to find a tile and then place at pos and destroy one of that item
		for (int i = 0; i <= 40; i++) {
			if (player.field_71071_by.func_70301_a(i).func_77973_b() instanceof ItemFloor) {
				if (i == 40) {
					continue;
				}
				
				((ItemFloor) player.field_71071_by.func_70301_a(i).func_77973_b()).PlaceAtPos(player, world, result.func_178782_a(), i);
			}
		}
		
		return true;
	}
	
}
