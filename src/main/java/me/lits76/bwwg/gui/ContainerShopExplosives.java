/*
 * Sells the two loaded weapons in the explosives shop and hands every other click to the shared
 * shop container. A click on shop slot 15 or 17 checks the purchase against that slot's four price
 * entries. On success, the server gives the player the weapon built for index 19 or 20 and reopens
 * GUI 46, while the client plays accept or reject sounds.
 */
package me.lits76.bwwg.gui;

import me.lits76.bwwg.Main;
import me.lits76.bwwg.init.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;

public class ContainerShopExplosives extends ContainerShop {

    public ContainerShopExplosives(InventoryPlayer playerInv, InventoryShop shopInv, int woolID, int isMainPage) {
        super(playerInv, shopInv, woolID, isMainPage);
    }

    @SuppressWarnings("deprecation")
    @Override
    public ItemStack func_184996_a(int index, int mouseNum, ClickType clickType, EntityPlayer player)
    {
        // Indexes 0 to 44 are handled here. A PICKUP_ALL click on any of them returns an empty
        // stack without reaching the parent handler.
        if(index >= 0 && index < 45) {
            if(clickType == ClickType.PICKUP_ALL)
                return ItemStack.field_190927_a;

            // Shop slots that sell loaded weapons
            int weaponIndex = -1;
            if(index == 15) {
                weaponIndex = 19;
            } else if(index == 17) {
                weaponIndex = 20;
            }

            if(weaponIndex >= 0) {
                // No side check comes before this, so the purchase check runs on both client and
                // server. A failure returns early, and only the client plays the refusal sound.
                if(!PerformPurchase(inventory.ironPrices[index], inventory.goldPrices[index], inventory.diamondPrices[index], inventory.emeraldPrices[index])) {
                    if(player.func_130014_f_().field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187676_dE, 1.0f, 1.0f);
                    }

                    return ItemStack.field_190927_a;
                }

                if(player.func_130014_f_().field_72995_K && !inventory.func_70301_a(index).equals(ItemStack.field_190927_a)) {
                    Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PURCHASE_ACCEPTED, 1.0f, 1.0f);
                }

                if (!player.field_70170_p.field_72995_K) {
                    player.func_191521_c(InventoryHolder.LoadedWeapon(weaponIndex));
                    player.openGui(Main.instance, 46, player.func_130014_f_(), woolID, 0, 0);
                }

                return ItemStack.field_190927_a;
            }
        }

        return super.func_184996_a(index, mouseNum, clickType, player);
    }

}
