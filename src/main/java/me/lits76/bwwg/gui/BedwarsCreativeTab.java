/*
 * Defines a creative tab labelled "bedwars" whose icon is a single REDWOOLFLOOR stack, built fresh
 * on each call.
 */
package me.lits76.bwwg.gui;

import me.lits76.bwwg.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class BedwarsCreativeTab extends CreativeTabs {
    public BedwarsCreativeTab() {
        super("bedwars");
    }

    /**
     * Returns the tab icon.
     */
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.REDWOOLFLOOR, 1);
    }
}
