package me.lits76.bwwg.floors;

import java.util.List;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Item that places its block state over a 3x3 square at the height of the target block, replacing
 * only air.
 */
public class ItemFloor extends Item {
    private final IBlockState state;
    
    public ItemFloor(IBlockState state) {
        this.state = state;
    }
    
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos blockPos, EnumHand hand, EnumFacing facing, float x, float y, float z)
    {
    	int slot = player.field_71071_by.field_70461_c;
    	
    	if (hand == EnumHand.OFF_HAND) {
    		slot = 40;
    	}
    	
    	if (PlaceAtPos(player, world, blockPos, slot)) {
    		return EnumActionResult.SUCCESS;
    	}
    	
      return EnumActionResult.PASS;
    }

    /**
     * Returns false and consumes nothing if no cell changed. Otherwise it removes exactly one
     * item, however many cells were filled.
     */
    public boolean PlaceAtPos(EntityPlayer player, World world, BlockPos blockPos, int slot) {
        // Check whether any player is near the 3x3 area
        boolean usedItem = false;
        
        // The box uses these corners as coordinates, so for (10, 64, 5) it spans 9..12, 63..65 and
        // 4..7, covering the 3x3 column one block below and at the target level.
        BlockPos minPos = new BlockPos(blockPos.func_177958_n() - 1, blockPos.func_177956_o() - 1, blockPos.func_177952_p() - 1);
        BlockPos maxPos = new BlockPos(blockPos.func_177958_n() + 2, blockPos.func_177956_o() + 1, blockPos.func_177952_p() + 2);
        
        List entities = world.func_72872_a(EntityPlayer.class, new AxisAlignedBB(minPos, maxPos));

        // If no player is near, every air cell is filled. Otherwise each cell is checked on its
        // own, so no block is placed inside a player.
        if (entities.isEmpty()) {
	        for(int xx = -1; xx < 2; ++xx) {
	            for(int zz = -1; zz < 2; ++zz) {
		            BlockPos newPos = new BlockPos(blockPos.func_177958_n() + xx, blockPos.func_177956_o(), blockPos.func_177952_p() + zz);
		            if (world.func_180495_p(newPos).equals(Blocks.field_150350_a.func_176223_P())) {
		            	world.func_175656_a(newPos, state);
		            	usedItem = true;
		            }
	            }
	          }
        } else {
	        for(int xx = -1; xx < 2; ++xx) {
	            for(int zz = -1; zz < 2; ++zz) {
		            BlockPos newPos = new BlockPos(blockPos.func_177958_n() + xx, blockPos.func_177956_o(), blockPos.func_177952_p() + zz);
		            List playersAtPos = world.func_72872_a(EntityPlayer.class, new AxisAlignedBB(newPos));
		            if (world.func_180495_p(newPos).equals(Blocks.field_150350_a.func_176223_P()) && playersAtPos.isEmpty()) {
		            	world.func_175656_a(newPos, state);
		            	usedItem = true;
		            }
	            }
	          }
        }

        if (usedItem == false) {
        	return false;
        }

        // The hasUsedFloor flag is set only when world.field_72995_K is false, while the stack
        // shrinks in either case.
        if (!world.field_72995_K) {
        	GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
        	data.hasUsedFloor = true;
        }
        
        // Remove one floor item from the used slot
        player.field_71071_by.func_70301_a(slot).func_190918_g(1);
        
        return true;
    }
}
