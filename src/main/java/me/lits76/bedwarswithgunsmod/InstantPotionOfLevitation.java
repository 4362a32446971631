/*
 * Item that, when used, gives the player a potion effect lasting 160 ticks, takes one item from
 * the stack in the hand that was used, and then passes on to the parent's use handling. Its
 * tooltip keeps the parent's lines and adds a blue line with the same duration written as 0:08.
 */
package me.lits76.bedwarswithgunsmod;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemSimpleFoiled;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class InstantPotionOfLevitation extends ItemSimpleFoiled {
    public InstantPotionOfLevitation() {
        super();
        field_77777_bU = 1;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // At the game's 20 ticks per second, 160 ticks is the 8 seconds shown in the tooltip, so
        // change both values together.
        playerIn.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 160));
        // slot 40 is the offhand slot
        if(handIn == EnumHand.MAIN_HAND)
            playerIn.field_71071_by.func_70301_a(playerIn.field_71071_by.field_70461_c).func_190918_g(1);
        else
            playerIn.field_71071_by.func_70301_a(40).func_190918_g(1);
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list,
                             ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(TextFormatting.BLUE + "Levitation (0:08)");
    }
}
