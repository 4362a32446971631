/*
 * Item holding another item; each func_77663_a call passes the entity a new stack of that item,
 * together with the slot index it was given.
 */
package me.lits76.bwwg.miscitems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSlabGiver extends Item {

	/**
	 * Set only by the constructor; every stack built in func_77663_a uses it.
	 */
	Item item;

	public ItemSlabGiver(Item item, String name) {
		super();	
		this.setRegistryName("bwwg", name);
		this.func_77655_b("bwwg."+name);
		this.func_77637_a(CreativeTabs.field_78030_b);

		this.item = item;
	}


	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int index, boolean isSelected) {
		// The new stack's count is whatever func_190916_E returns for the current stack.
		entity.func_174820_d(index, new ItemStack(item, stack.func_190916_E()));
	}

}
