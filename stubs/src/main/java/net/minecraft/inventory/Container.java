// Stand-in for Minecraft's Container: the slots of an open screen and vanilla's plain click handling (pick up, put down, shift-click merge, double-click gather).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot)
    {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
    {
        InventoryPlayer inventory = player.field_71071_by;
        if (clickType == ClickType.QUICK_MOVE && slotId >= 0)
        {
            Slot slot = field_75151_b.get(slotId);
            if (slot == null || !slot.func_82869_a(player)) return ItemStack.field_190927_a;
            // Called once here; vanilla calls it again while it returns a stack of the same item
            // that is still in the slot.
            return func_82846_b(player, slotId);
        }
        if (clickType == ClickType.PICKUP_ALL && slotId >= 0)
        {
            // A double-click gathers into the held stack the like stacks of the slots it may take from
            ItemStack held = inventory.func_70445_o();
            for (Slot slot : field_75151_b)
            {
                ItemStack inSlot = slot.func_75211_c();
                int amount = Math.min(inSlot.func_190916_E(), held.func_77976_d() - held.func_190916_E());
                if (!held.func_190926_b() && amount > 0 && slot.func_82869_a(player) && inSlot.func_77969_a(held) && ItemStack.func_77970_a(inSlot, held)) held.func_190917_f(slot.func_75209_a(amount).func_190916_E());
            }
            return ItemStack.field_190927_a;
        }
        // Every other click type, and any negative slotId such as a click outside the window, does
        // nothing here and returns the empty stack; vanilla also throws, clones, swaps with the
        // hotbar, spreads a drag over slots and drops the held stack on a click outside.
        if (clickType != ClickType.PICKUP || slotId < 0) return ItemStack.field_190927_a;

        Slot slot = field_75151_b.get(slotId);
        ItemStack inSlot = slot.func_75211_c();
        ItemStack held = inventory.func_70445_o();
        if (held.func_190926_b())
        {
            if (!inSlot.func_190926_b() && slot.func_82869_a(player))
            {
                int amount = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                inventory.func_70437_b(slot.func_75209_a(amount));
            }
        }
        else if (slot.func_75214_a(held))
        {
            if (inSlot.func_190926_b())
            {
                int amount = dragType == 0 ? held.func_190916_E() : 1;
                slot.func_75215_d(held.func_77979_a(Math.min(amount, slot.func_75219_a())));
            }
            else if (inSlot.func_77969_a(held) && ItemStack.func_77970_a(inSlot, held))
            {
                int amount = Math.min(dragType == 0 ? held.func_190916_E() : 1, inSlot.func_77976_d() - inSlot.func_190916_E());
                if (amount > 0)
                {
                    held.func_190918_g(amount);
                    inSlot.func_190917_f(amount);
                    slot.func_75218_e();
                }
            }
            else if (slot.func_82869_a(player))
            {
                slot.func_75215_d(held);
                inventory.func_70437_b(inSlot);
            }
            if (held.func_190926_b() && inventory.func_70445_o() == held) inventory.func_70437_b(ItemStack.field_190927_a);
        }
        return inSlot.func_77946_l();
    }

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
    {
        boolean merged = false;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
        {
            for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++)
            {
                Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
                ItemStack inSlot = slot.func_75211_c();
                if (!slot.func_75214_a(stack)) continue;
                if (pass == 0 && !inSlot.func_190926_b() && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack))
                {
                    int amount = Math.min(stack.func_190916_E(), Math.min(slot.func_75219_a(), stack.func_77976_d()) - inSlot.func_190916_E());
                    if (amount > 0)
                    {
                        stack.func_190918_g(amount);
                        inSlot.func_190917_f(amount);
                        slot.func_75218_e();
                        merged = true;
                    }
                }
                else if (pass == 1 && inSlot.func_190926_b())
                {
                    slot.func_75215_d(stack.func_77979_a(Math.min(slot.func_75219_a(), stack.func_77976_d())));
                    merged = true;
                }
            }
        }
        return merged;
    }
}
