/*
 * Backs a two-slot screen over a shared InventoryBasic. The constructor places ShopSlot entries
 * for inventory indices 0 and 1. Clicks on those two slots are swallowed, and shift-click transfer
 * moves a stack between the inventory's range and any slots after it.
 */
package me.lits76.bwwg.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerDeathmatchRoom extends Container {
    private final InventoryBasic inventory;

    public ContainerDeathmatchRoom(InventoryBasic inventory) {
        this.inventory = inventory;

        func_75146_a(new ShopSlot(inventory, 0, 144, 37));
        func_75146_a(new ShopSlot(inventory, 1, 144, 81));
    }
	
	/**
	 * Clicks on slot indices 0 and 1 return an empty stack without reaching the parent handler, so
	 * those slots ignore clicks; other indices fall through.
	 */
	public ItemStack func_184996_a(int index, int mouseNum, ClickType clickType, EntityPlayer player) {
		if (index == 0) {
			return ItemStack.field_190927_a;
		}
		if (index == 1) {
			return ItemStack.field_190927_a;
		}
		return super.func_184996_a(index, mouseNum, clickType, player);
	}

	public boolean func_75145_c(EntityPlayer entityPlayer) {
		return true;
	}

    public ItemStack func_82846_b(EntityPlayer player, int slotNum) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(slotNum);

        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            // The copy is taken before merging, so the caller gets what the slot held, not the
            // leftover.
            result = slotStack.func_77946_l();

            // Slots below the inventory's size send their stack to later slots, filled from the
            // end; the others send it into slots 0 up to that size.
            if (slotNum < inventory.func_70302_i_()) {
                if (!func_75135_a(slotStack, inventory.func_70302_i_(), field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!func_75135_a(slotStack, 0, inventory.func_70302_i_(), false)) {
                return ItemStack.field_190927_a;
            }

            if (slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        return result;
    }
	
	
}
