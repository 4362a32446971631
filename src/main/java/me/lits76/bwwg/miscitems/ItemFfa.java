/*
 * On use, enrols the player through MinigameInventoryHolder.AddPlayerToPreFfa, then returns the
 * superclass's use result.
 */
package me.lits76.bwwg.miscitems;

import me.lits76.bwwg.gui.MinigameInventoryHolder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFfa extends Item {

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Enrolment runs only where the world's field_72995_K flag is false, so only one side
        // registers the player.
        if(!playerIn.field_70170_p.field_72995_K) MinigameInventoryHolder.AddPlayerToPreFfa(playerIn);
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
