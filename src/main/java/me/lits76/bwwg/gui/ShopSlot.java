package me.lits76.bwwg.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// A slot of a shop's display inventory. Those inventories are shared by every player and the purchase happens in the container's slotClick,
// so nothing can be taken from this slot or put into it
public class ShopSlot extends Slot {

    public ShopSlot(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        return false;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
