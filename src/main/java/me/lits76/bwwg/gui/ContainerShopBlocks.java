/*
 * Turns shop slot 0 into a page toggle and hands every other slot click to the shared shop
 * container. On the server, a click flips the player's stored block page offset and reopens the
 * shop GUI under the matching id. On the client, the same click only plays the page-turn sound.
 */
package me.lits76.bwwg.gui;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.init.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;

public class ContainerShopBlocks extends ContainerShop {

    public ContainerShopBlocks(InventoryPlayer playerInv, InventoryShop shopInv, int woolID, int isMainPage) {
        super(playerInv, shopInv, woolID, isMainPage);
    }

    @SuppressWarnings("deprecation")
    @Override
    public ItemStack func_184996_a(int index, int mouseNum, ClickType clickType, EntityPlayer player)
    {
        if(index == 0) {
            if(!player.func_130014_f_().field_72995_K) {
                GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());

                // The offset alternates between 0 and 20. With woolID 3, successive clicks open
                // GUI ids 23, then 3, then 23.
                if(data.blockGuiOffset == 0) {
                    data.blockGuiOffset = 20;
                } else {
                    data.blockGuiOffset = 0;
                }

                player.openGui(Main.instance, woolID + data.blockGuiOffset, player.func_130014_f_(), woolID, 0, 0);
            } else {
                Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
            }

            return ItemStack.field_190927_a;
        }

        return super.func_184996_a(index, mouseNum, clickType, player);
    }

}
