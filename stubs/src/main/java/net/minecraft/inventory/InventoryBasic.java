// Stand-in for Minecraft's InventoryBasic: a titled list of slots.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryBasic implements IInventory
{
    private final String inventoryTitle;
    private final ItemStack[] inventoryContents;

    public InventoryBasic(String title, boolean customName, int slotCount)
    {
        this.inventoryTitle = title;
        this.inventoryContents = new ItemStack[slotCount];
        Arrays.fill(inventoryContents, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() { return inventoryContents.length; }

    @Override
    public ItemStack func_70301_a(int index) { return index >= 0 && index < inventoryContents.length ? inventoryContents[index] : ItemStack.field_190927_a; }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        ItemStack stack = func_70301_a(index);
        return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) { inventoryContents[index] = stack; }

    @Override
    public void func_174888_l() { Arrays.fill(inventoryContents, ItemStack.field_190927_a); }

    /**
     * Always literal text here; vanilla gives a translation of the title unless the inventory has
     * a custom name.
     */
    @Override
    public ITextComponent func_145748_c_() { return new TextComponentString(inventoryTitle); }
}
