/*
 * Grenade item that, on use, throws either an impact or a frag grenade entity, chosen by the flag
 * given at construction. Use plays a sound and applies the same value of 80 to this item and its
 * partner through func_184811_cZ().func_185145_a. Server-side, it records the stack's knockback
 * level for the thrower in EventHandler.allPlayerData, then spawns the entity. Finally it takes
 * one item from the stack unless the player's field_75098_d flag is set.
 */
package me.lits76.bwwg.miscitems;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.entity.EntityFragGrenade;
import me.lits76.bwwg.entity.EntityImpactGrenade;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemGrenade extends Item {
    boolean isImpact;
    Item otherGrenade;

    public ItemGrenade(String name, boolean isImpactGrenade) {
        super();
        // The registry name lives in the bwwg namespace, and the translation key gets the matching
        // prefix.
        setRegistryName("bwwg", name);
        func_77655_b("bwwg." + name);
        field_77777_bU = 4;
        isImpact = isImpactGrenade;
        func_77637_a(Main.BEDWARS);
    }

    /**
     * Links the paired grenade item. This must be called before first use, so that the 80 value
     * also reaches the partner.
     */
    public void SetOtherGrenade(Item grenade) {
        otherGrenade = grenade;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // The pitch is 0.4 divided by a value between 0.8 and 1.2, so it falls between about 0.33
        // and 0.5.
        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        playerIn.func_184811_cZ().func_185145_a(this, 80);
        playerIn.func_184811_cZ().func_185145_a(otherGrenade, 80);
        if(!worldIn.field_72995_K) {
            // The level is reset to 0 on every throw, so a stack without the tag never inherits
            // the previous throw's level.
            EventHandler.allPlayerData.get(playerIn.func_70005_c_()).thrownGrenadeKb = 0;
            if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("knockback")) {
                int kbLevel = stack.func_77978_p().func_74762_e("knockback");
                EventHandler.allPlayerData.get(playerIn.func_70005_c_()).thrownGrenadeKb = kbLevel;
            }
            EntityThrowable grenade;
            if (isImpact) {
                grenade = new EntityImpactGrenade(worldIn, playerIn);
                grenade.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 1.0F); //second to last - velocity, last - inaccuracy
            }
            else {
                grenade = new EntityFragGrenade(worldIn, playerIn);
                grenade.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 0.5F, 1.0F);
                // Only the frag grenade gets a slower throw, and its field_70125_A is also set to
                // 180.
                grenade.field_70125_A = 180;
            }
            worldIn.func_72838_d(grenade);
        }

        if(!playerIn.field_71075_bZ.field_75098_d)
            stack.func_190918_g(1);
        // Always reports SUCCESS and hands back the same, possibly reduced, stack.
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
