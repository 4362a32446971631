/*
 * Creative-menu tab registered under the label "bedwars", whose icon is a single stack of the
 * mod's REDWOOLFLOOR item.
 */
package me.lits76.bedwarswithgunsmod.gui;

import me.lits76.bedwarswithgunsmod.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class BedwarsCreativeTab extends CreativeTabs {

    public BedwarsCreativeTab(){
        super("bedwars");
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.REDWOOLFLOOR, 1);
    }
}
