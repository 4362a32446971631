// Stand-in for Minecraft's InventoryPlayer: slots 0-35 main (0-8 the hotbar), 36-39 armour (feet to head), 40 off-hand, and the stack held by the mouse.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryPlayer implements IInventory
{
    public final List<ItemStack> field_70462_a = Arrays.asList(emptyStacks(36));
    public final List<ItemStack> field_70460_b = Arrays.asList(emptyStacks(4));
    public final List<ItemStack> field_184439_c = Arrays.asList(emptyStacks(1));
    public int field_70461_c;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player)
    {
    }

    private static ItemStack[] emptyStacks(int size)
    {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
        return stacks;
    }

    private List<ItemStack> listOf(int index) { return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c; }

    private int indexIn(int index) { return index < 36 ? index : index < 40 ? index - 36 : index - 40; }

    @Override
    public int func_70302_i_() { return 41; }

    @Override
    public ItemStack func_70301_a(int index) { return index >= 0 && index < 41 ? listOf(index).get(indexIn(index)) : ItemStack.field_190927_a; }

    @Override
    public void func_70299_a(int index, ItemStack stack) { listOf(index).set(indexIn(index), stack); }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        ItemStack stack = func_70301_a(index);
        // Minecraft gives a translated container.inventory name, not this fixed text.
        return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
    }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }

    /** Puts the stack in the held slot, the off-hand or a main slot holding the same item, then in the first empty main slot; the stack shrinks by what was stored. */
    public boolean func_70441_a(ItemStack stack)
    {
        if (stack.func_190926_b()) return false;
        int before = stack.func_190916_E();
        int[] mergeOrder = new int[38];
        mergeOrder[0] = field_70461_c;
        mergeOrder[1] = 40;
        for (int i = 0; i < 36; i++) mergeOrder[i + 2] = i;
        for (int index : mergeOrder)
        {
            ItemStack inSlot = func_70301_a(index);
            if (!inSlot.func_190926_b() && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack))
            {
                int moved = Math.min(stack.func_190916_E(), inSlot.func_77976_d() - inSlot.func_190916_E());
                if (moved > 0)
                {
                    inSlot.func_190917_f(moved);
                    stack.func_190918_g(moved);
                }
            }
            if (stack.func_190926_b()) return true;
        }
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++)
        {
            if (field_70462_a.get(i).func_190926_b()) field_70462_a.set(i, stack.func_77979_a(stack.func_77976_d()));
        }
        // A stack that does not fully fit keeps its remainder even in creative mode, whereas
        // Minecraft empties it there and returns true.
        return stack.func_190916_E() < before;
    }

    public boolean func_70431_c(ItemStack stack)
    {
        for (int i = 0; i < 41; i++)
        {
            ItemStack inSlot = func_70301_a(i);
            if (!inSlot.func_190926_b() && inSlot.func_77969_a(stack)) return true;
        }
        return false;
    }

    public void func_184437_d(ItemStack stack)
    {
        for (int i = 0; i < 41; i++)
        {
            if (func_70301_a(i) == stack)
            {
                func_70299_a(i, ItemStack.field_190927_a);
                return;
            }
        }
    }

    @Override
    public void func_174888_l()
    {
        for (int i = 0; i < 41; i++) func_70299_a(i, ItemStack.field_190927_a);
    }

    public ItemStack func_70445_o() { return itemStack; }

    public void func_70437_b(ItemStack stack) { this.itemStack = stack; }

    @Override
    public ITextComponent func_145748_c_() { return new TextComponentString("Inventory"); }
}
