/*
 * Handles clicks in the weapons shop grid. A click on one of the first 45 slots tries a purchase
 * with that slot's iron, gold, diamond and emerald prices and plays a sound on the client. On the
 * server it hands the player a loaded weapon chosen from the slot, then reopens the shop screen.
 */
package me.lits76.bwwg.gui;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.init.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;

public class ContainerShopWeapons extends ContainerShop {
	public ContainerShopWeapons(InventoryPlayer playerInventory, InventoryShop inventoryShop, int woolID, int isMainPage) {
		super(playerInventory, inventoryShop, woolID, isMainPage);
	}
	
	public ItemStack func_184996_a(int index, int mouseNum, ClickType clickType, EntityPlayer player) {
		// Slots outside 0 to 44 go to the parent container's click handling.
		if(index >= 0 && index < 45) {
			// A collect-all click is ignored, so it can never buy anything.
			if(clickType == ClickType.PICKUP_ALL) return ItemStack.field_190927_a;
			if(!PerformPurchase(inventory.ironPrices[index], inventory.goldPrices[index], inventory.diamondPrices[index], inventory.emeraldPrices[index])) {
				if(player.func_130014_f_().field_72995_K) Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187676_dE, 1f, 1f);
				return ItemStack.field_190927_a;
			}
			
			if(player.func_130014_f_().field_72995_K && !inventory.func_70301_a(index).equals(ItemStack.field_190927_a)) {
				Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PURCHASE_ACCEPTED, 1f, 1f);
			}
			
			// Maps grid slots to weapon ids. For example, slot 20 gives 20 - 13 = 7 and slot 40
			// gives 40 - 25 = 15. Unlisted slots keep -1, so the purchase gives no weapon.
			int weapon = -1;
			switch(index) {
				case 1:
				case 2:
				case 3:
					weapon = index - 1;
					break;
				case 5:
				case 6:
				case 7:
					weapon = index - 2;
					break;
				case 19:
				case 20:
				case 21:
					weapon = index - 13;
					break;
				case 23:
				case 24:
				case 25:
					weapon = index - 14;
					break;
				case 36:
					weapon = 12;
					break;
				case 38:
				case 39:
				case 40:
				case 41:
				case 42:
					weapon = index - 25;
					break;
				case 44:
					weapon = 18;
					break;
			}
			if(!player.field_70170_p.field_72995_K && weapon >= 0) {
				// For weapon 9, the player's isKarScoped flag picks id 9 when set and id 22
				// otherwise.
				if(weapon == 9) {
					if(EventHandler.allPlayerData.get(player.func_70005_c_()).isKarScoped) player.func_191521_c(InventoryHolder.LoadedWeapon(9));
					else player.func_191521_c(InventoryHolder.LoadedWeapon(22));
				} else player.func_191521_c(InventoryHolder.LoadedWeapon(weapon));
				// Reopens GUI 48 on the server with woolID.
				player.openGui(Main.instance, 48, player.func_130014_f_(), woolID, 0, 0);
			}
			
			return ItemStack.field_190927_a;
		} else return super.func_184996_a(index, mouseNum, clickType, player);
	}
}
