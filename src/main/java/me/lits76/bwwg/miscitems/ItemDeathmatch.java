/*
 * On use, asks Main.instance to open GUI id 101 for the player, then returns the superclass's use
 * result unchanged.
 */
package me.lits76.bwwg.miscitems;

import me.lits76.bwwg.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemDeathmatch extends Item {

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        playerIn.openGui(Main.instance, 101, worldIn, 0, 0, 0);
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
