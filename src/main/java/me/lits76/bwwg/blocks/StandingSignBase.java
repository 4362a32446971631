/*
 * Standing sign registered under bwwg with "_standing_sign" appended to the given name; its drop,
 * its func_185473_a stack and getItem all come from the item stored by setItemDropped, and
 * func_180660_a returns null until that setter has run.
 */
package me.lits76.bwwg.blocks;

import java.util.Random;

import net.minecraft.block.BlockStandingSign;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StandingSignBase extends BlockStandingSign {

	Item item;
	
	public StandingSignBase(String name) {
		super();
		setRegistryName("bwwg", name+"_standing_sign");
		func_149663_c("bwwg."+name+"_standing_sign");
	}
	
	public void setItemDropped(Item itemDropped) {
		this.item = itemDropped;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return item;
	}
    
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(item);
    }
    
    public Item getItem() {
    	return item;
    }
}
