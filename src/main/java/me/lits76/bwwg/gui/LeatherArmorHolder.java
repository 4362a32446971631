/*
 * Builds eight colored, unbreakable, enchanted copies of each of three item kinds and keeps them
 * in shared static arrays. Every slot stays null until init runs.
 */
package me.lits76.bwwg.gui;

import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class LeatherArmorHolder
{
    public static ItemStack[] leatherHelmets = new ItemStack[8];
    public static ItemStack[] leatherChests = new ItemStack[8];
    public static ItemStack[] leatherBoots = new ItemStack[8];

    public static void init()
    {
        // Entry i colors slot i in all three arrays, so this table needs at least eight entries.
        int[] colors = new int[]{0xB02E26,0x3C44AA,0x80C71F,0xFED83D,0xF9801D,0x169C9C,0x8932B8,0xC74EBD};

        for( int i = 0; i < 8; i++ )
        {
            leatherHelmets[i] = ChangeNBT(new ItemStack(Items.field_151024_Q),colors[i]);
            leatherChests[i] = ChangeNBT(new ItemStack(Items.field_151027_R),colors[i]);
            leatherBoots[i] = ChangeNBT(new ItemStack(Items.field_151021_T),colors[i]);
        }
    }
    /**
     * Replaces the stack's tag with one holding the Unbreakable flag and a display color, then
     * adds a level-3 enchantment and returns the same stack.
     */
    static ItemStack ChangeNBT(ItemStack stack, int color)
    {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74757_a("Unbreakable", true);

        NBTTagCompound compoundDisplay = new NBTTagCompound();
        compoundDisplay.func_74768_a("color", color);
        compound.func_74782_a("display", compoundDisplay);
        stack.func_77982_d(compound);
        stack.func_77966_a(Enchantments.field_185297_d,3);
        return stack;
    }
}
