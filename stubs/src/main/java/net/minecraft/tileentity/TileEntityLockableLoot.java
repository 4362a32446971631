// Stand-in for Minecraft's TileEntityLockableLoot: a container block's 27 slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public abstract class TileEntityLockableLoot extends TileEntity implements IInventory
{
    private final InventoryBasic items;

    protected TileEntityLockableLoot(String name)
    {
        // Always 27 slots here; vanilla leaves the size to each subclass, five for a hopper.
        this.items = new InventoryBasic(name, false, 27);
    }

    @Override
    public int func_70302_i_() { return items.func_70302_i_(); }

    @Override
    public ItemStack func_70301_a(int index) { return items.func_70301_a(index); }

    @Override
    public ItemStack func_70298_a(int index, int count) { return items.func_70298_a(index, count); }

    @Override
    public void func_70299_a(int index, ItemStack stack) { items.func_70299_a(index, stack); }

    @Override
    public void func_174888_l() { items.func_174888_l(); }

    @Override
    public ITextComponent func_145748_c_() { return items.func_145748_c_(); }
}
