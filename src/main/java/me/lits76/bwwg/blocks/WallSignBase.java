/*
 * Wall sign block registered under bwwg with a "_wall_sign" suffix, so "oak" becomes
 * "oak_wall_sign". Both overridden item methods use the item given to setItemDropped, which starts
 * null.
 */
package me.lits76.bwwg.blocks;

import java.util.Random;

import net.minecraft.block.BlockWallSign;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WallSignBase extends BlockWallSign {

    Item item;

    public WallSignBase(String name){

        setRegistryName("bwwg", name+"_wall_sign");
        func_149663_c("bwwg."+name+"_wall_sign");

    }

    public void setItemDropped(Item item) {
        this.item = item;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return item;
    }

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state){
        // Wraps the stored item in a new stack on each call, so setItemDropped must have run
        // first.
        return new ItemStack(item);
    }

    public Item getItem(){
        return item;
    }

}
