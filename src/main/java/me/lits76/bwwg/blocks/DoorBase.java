/*
 * Door block whose drop item is supplied after construction through setItemDropped. Only the lower
 * half returns that item, and the pick-block stack uses the same item.
 */
package me.lits76.bwwg.blocks;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DoorBase extends BlockDoor {
    
	Item itemDropped;

    public DoorBase(Material material, String name, int hardness, int resistance) {
        super(material);
        setRegistryName("bwwg", name);
        func_149663_c("bwwg."+name);
        this.field_149782_v = hardness;
		this.field_149781_w = resistance;
    }

	/**
	 * Must be called before the block is broken or picked; until then itemDropped is null.
	 */
	public void setItemDropped(Item item) {
		itemDropped = item;
	}
	
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The upper half returns Items.field_190931_a, so breaking the two-block door yields the
        // item only from the lower half.
        return (state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER) ? Items.field_190931_a : itemDropped;
    }
    
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		// Built from itemDropped whichever half is targeted.
		return new ItemStack(itemDropped);
    }
}
