/*
 * Defines a glinting throwable-style item that removes one of itself from whichever hand used it
 * on right-click, then returns the inherited use result.
 */
package me.lits76.bwwg.miscitems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSimpleFoiled;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class FragGrenade extends ItemSimpleFoiled {
    public FragGrenade() {
        // Limits each stack of this item to four.
        this.field_77777_bU = 4;
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // For the main hand, the stack comes from the currently selected hotbar slot index.
        if (hand == EnumHand.MAIN_HAND)
            player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c).func_190918_g(1);
        // slot 40 is the offhand
        else player.field_71071_by.func_70301_a(40).func_190918_g(1);
        return super.func_77659_a(world, player, hand);
    }

}
