// Stand-in for Minecraft's IInventory: numbered slots of item stacks.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

/**
 * Minecraft's version declares more methods, none with default bodies.
 */
public interface IInventory
{
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    ItemStack func_70298_a(int index, int count);

    void func_70299_a(int index, ItemStack stack);

    default void func_70296_d() { }

    default void func_174889_b(EntityPlayer player) { }

    default void func_174886_c(EntityPlayer player) { }

    void func_174888_l();

    ITextComponent func_145748_c_();
}
