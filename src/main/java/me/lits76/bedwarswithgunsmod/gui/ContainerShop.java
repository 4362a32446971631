/*
 * Shop screen container: the top 45 slots show goods, or category buttons on the main page, a row
 * of 9 below switches pages, and the player's inventory fills the bottom. Clicks on the top 54
 * slots buy the clicked good through PerformPurchase, which pays in iron, gold, diamonds and
 * emeralds from the player's 36 main slots, or reopen the shop with another GUI id. Pickaxe and
 * paxel purchases update a tier and a paxel flag, kept per player name on the server and in static
 * client fields, and the items page id is derived from them.
 */
package me.lits76.bedwarswithgunsmod.gui;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import me.lits76.bedwarswithgunsmod.EventHandler;
import me.lits76.bedwarswithgunsmod.GamePlayerData;
import me.lits76.bedwarswithgunsmod.ItemPaxel;
import me.lits76.bedwarswithgunsmod.Main;
import me.lits76.bedwarswithgunsmod.client.ClientEventHandler;
import me.lits76.bedwarswithgunsmod.init.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;

public class ContainerShop extends Container {
    private final InventoryShop inventory;
    private final InventoryPlayer inventoryPlayer;
    private EntityPlayer player;
	/**
	 * Set when isMainInventory is 1; the top 45 slots then navigate to categories instead of
	 * selling.
	 */
	boolean isMainPage = false;
	/**
	 * Passed as the x argument of every openGui call so the next page keeps the wool type; also
	 * the GUI id of the blocks page.
	 */
	private final int woolID;

    public ContainerShop(EntityPlayer player, InventoryPlayer playerInv, InventoryShop invShop, int woolType, int isMainInventory) {
        this.player = player;
        woolID = woolType;
        inventory = invShop;
        inventoryPlayer = playerInv;
		if(isMainInventory == 1) isMainPage = true;
		
		// Shop slots 0-44 form a 5x9 grid and row 45-53 the page buttons; container slot numbers
		// equal shop indices, which slotClick relies on to index the price arrays.
		for (int row = 0; row < 5; row++) {
			for (int column = 0; column < 9; column++) {
				func_75146_a(new ShopSlot(inventory, column + row * 9, 8 + column * 18, 18 + row * 18));
			}
		}
		
		for (int column = 0; column < 9; column++) {
			func_75146_a(new ShopSlot(inventory, 45 + column, 8 + column * 18, 112));
		}

		// Player main slots 9-35 become container slots 54-80, then the hotbar 0-8 becomes 81-89.
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				func_75146_a(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, 144 + row * 18));
			}
		}

		for (int x = 0; x < 9; x++) {
			func_75146_a(new Slot(playerInv, x, 8 + x * 18, 202));
		}
    }
	
	/**
	 * Runs on both client and server, so sounds play only where the world is remote and player
	 * data is changed only where it is not. Clicks outside the top 54 slots, and main-page slots
	 * matching no category, use the default handling.
	 */
	@Override
	@Nonnull
	public ItemStack func_184996_a(int slotId, int dragType, @Nonnull ClickType clickType, @Nonnull EntityPlayer player) {
		if (slotId >= 0 && slotId < 45) {
			// Double-click collect returns nothing without buying or moving anything.
			if (clickType == ClickType.PICKUP_ALL) return ItemStack.field_190927_a;
			if(!isMainPage) {
				// Payment is taken before anything is given; if it fails, nothing changes and the
				// denied sound plays.
				if (!PerformPurchase(inventory.ironPrices[slotId],
						  inventory.goldPrices[slotId],
						  inventory.diamondPrices[slotId],
						  inventory.emeraldPrices[slotId])) {
					if (player.func_130014_f_().field_72995_K) {
						Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PURCHASE_DENIED, 1.0f, 1.0f);
					}
					return ItemStack.field_190927_a;
				}
				if (player.func_130014_f_().field_72995_K && !inventory.func_70301_a(slotId).equals(ItemStack.field_190927_a)) {
					Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PURCHASE_ACCEPTED, 1.0f, 1.0f);
				}

				// The copy gets the slot's stored tag from inventory.nbts, replacing the display
				// stack's tag.
				ItemStack stack = inventory.func_70301_a(slotId).func_77946_l();
				stack.func_77982_d(inventory.nbts[slotId]);
				if (stack.func_77973_b() instanceof ItemArmor) {
					ItemArmor item = (ItemArmor) stack.func_77973_b();
					GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
					// Head, chest and feet armor replace inventory slots 39, 38 and 36; other
					// armor is added normally. On the server a Permanent-tagged copy is kept in
					// the player's data.
					if (item.field_77881_a == EntityEquipmentSlot.HEAD) {
						player.field_71071_by.func_70299_a(39, stack);
						if (!player.func_130014_f_().field_72995_K && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Permanent")) {
							data.permaHelmet = stack.func_77946_l();
						}
					} else if (item.field_77881_a == EntityEquipmentSlot.CHEST) {
						player.field_71071_by.func_70299_a(38, stack);
						if (!player.func_130014_f_().field_72995_K && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Permanent")) {
							data.permaChest = stack.func_77946_l();
						}
					} else if (item.field_77881_a == EntityEquipmentSlot.FEET) {
						player.field_71071_by.func_70299_a(36, stack);
						if (!player.func_130014_f_().field_72995_K && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Permanent")) {
							data.permaBoots = stack.func_77946_l();
						}
					}
					else player.field_71071_by.func_70441_a(stack);
				} else if (stack.func_77973_b() instanceof ItemPickaxe) {
					// The old permanent tool is removed first; the pickaxe takes its slot if found
					// above index 0, else it is added.
					int prevIndex = DeletePermanentTool(player);
					if (prevIndex > 0) player.field_71071_by.func_70299_a(prevIndex, stack);
					else player.field_71071_by.func_70441_a(stack);

					// Raising the tier changes the items page id, so that page is reopened; e.g.
					// tier 1 without paxel moves from id 56 to 57.
					if (!player.func_130014_f_().field_72995_K) {
						GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
						++data.pickaxeTier;
						data.hasPaxel = false;
						player.openGui(Main.instance, GetItemGuiIndexServer(player.func_70005_c_()), player.func_130014_f_(), woolID, 0, 0);
					} else {
						++ClientEventHandler.pickaxeTier;
						ClientEventHandler.hasPaxel = false;
						player.openGui(Main.instance, GetItemGuiIndexClient(), player.func_130014_f_(), woolID, 0, 0);
					}
				} else if (stack.func_77973_b() instanceof ItemPaxel) {
					// As for pickaxes, but a found slot is reused even at index 0, and setting the
					// flag moves the items page to ids from 60.
					int prevIndex = DeletePermanentTool(player);
					if (prevIndex >= 0) player.field_71071_by.func_70299_a(prevIndex, stack);
					else player.field_71071_by.func_70441_a(stack);

					if (!player.field_70170_p.field_72995_K) {
						GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
						data.hasPaxel = true;
						player.openGui(Main.instance, GetItemGuiIndexServer(player.func_70005_c_()), player.func_130014_f_(), woolID, 0, 0);
					} else {
						ClientEventHandler.hasPaxel = true;
						player.openGui(Main.instance, GetItemGuiIndexClient(), player.func_130014_f_(), woolID, 0, 0);
					}
				} else {
					player.field_71071_by.func_70441_a(stack);
				}
				return ItemStack.field_190927_a;
			}
			else {
				// Categories are picked by display name; the ids opened match the page buttons,
				// Attachments 45 through Armor 53.
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Attachments")) {
					player.openGui(Main.instance, 45, player.func_130014_f_(), woolID, 0, 0);
					return ItemStack.field_190927_a;
				}
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Explosives")) {
					player.openGui(Main.instance, 46, player.func_130014_f_(), woolID, 0, 0);
					return ItemStack.field_190927_a;
				}
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Ammo")) {
					player.openGui(Main.instance, 47, player.func_130014_f_(), woolID, 0, 0);
					return ItemStack.field_190927_a;
				}
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Weapons")) {
					player.openGui(Main.instance, 48, player.func_130014_f_(), woolID, 0, 0);
					return ItemStack.field_190927_a;
				}
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Blocks")) {
					player.openGui(Main.instance, woolID, player.func_130014_f_(), woolID, 0, 0);
					return ItemStack.field_190927_a;
				}
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Items")) {
					if(player.field_70170_p.field_72995_K) {
						player.openGui(Main.instance, GetItemGuiIndexClient(), player.func_130014_f_(), woolID, 0, 0);
					}
					else {
						player.openGui(Main.instance, GetItemGuiIndexServer(player.func_70005_c_()), player.func_130014_f_(), woolID, 0, 0);
					}
					return ItemStack.field_190927_a;
				}
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Food")) {
					player.openGui(Main.instance, 51, player.func_130014_f_(), woolID, 0, 0);
					return ItemStack.field_190927_a;
				}
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Potions")) {
					player.openGui(Main.instance, 52, player.func_130014_f_(), woolID, 0, 0);
					return ItemStack.field_190927_a;
				}
				if(inventory.func_70301_a(slotId).func_82833_r().equals("Armor")) {
					player.openGui(Main.instance, 53, player.func_130014_f_(), woolID, 0, 0);
					return ItemStack.field_190927_a;
				}
			}
		}
		else if (slotId >= 45 && slotId < 54) {
			// Button n opens GUI id 45+n, except slot 49 opens the blocks page under woolID and
			// slot 50 the tier-based items page.
			if(player.func_130014_f_().field_72995_K) {
				Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
			}
			if(slotId == 45 + 4)
			{
				player.openGui(Main.instance, woolID, player.func_130014_f_(), woolID, 0, 0);
				return ItemStack.field_190927_a;
			}
			else if(slotId == 45 + 5) // Items
			{
				if(player.field_70170_p.field_72995_K) {
					player.openGui(Main.instance, GetItemGuiIndexClient(), player.func_130014_f_(), woolID, 0, 0);
				}
				else {
					player.openGui(Main.instance, GetItemGuiIndexServer(player.func_70005_c_()), player.func_130014_f_(), woolID, 0, 0);
				}
				return ItemStack.field_190927_a;
			}
			else {
				player.openGui(Main.instance, slotId, player.func_130014_f_(), woolID, 0, 0);
				return ItemStack.field_190927_a;
			}
		}
		return super.func_184996_a(slotId, dragType, clickType, player);
	}

    /**
     * One pass over the 36 main slots reserves from each currency stack only what is still owed.
     * Items are removed only if all four totals equal their prices and a slot was empty. Example:
     * iron price 10 with stacks of 6 and 8 takes 6 and 4. A zero price reserves nothing and
     * passes.
     */
    public boolean PerformPurchase(int ironPrice, int goldPrice, int diamondPrice, int emeraldPrice){
        boolean hasEmptySpace = false;
        int ironInInventory = 0;
        int goldInInventory = 0;
        int diamondsInInventory = 0;
        int emeraldsInInventory = 0;

        int i, removedItems;

        List<Integer> indexes = new ArrayList<Integer>();
        List<Integer> removeCounts = new ArrayList<Integer>();

        Item currentItem;
        ItemStack currentStack;

        for(i = 0; i < 36; i++){
            currentStack = this.inventoryPlayer.func_70301_a(i);
            // Free space is checked before payment, so a purchase that would empty a currency slot
            // still needs another empty slot.
            if(currentStack.func_190926_b()){
                hasEmptySpace = true;
            }
            currentItem = currentStack.func_77973_b();
            if(currentItem == Items.field_151042_j && ironInInventory < ironPrice){
                removedItems = Math.min(currentStack.func_190916_E(), ironPrice - ironInInventory);
                indexes.add(i);
                removeCounts.add(removedItems);
                ironInInventory += removedItems;
            }
            else if(currentItem == Items.field_151043_k && goldInInventory < goldPrice){
                removedItems = Math.min(currentStack.func_190916_E(), goldPrice - goldInInventory);
                indexes.add(i);
                removeCounts.add(removedItems);
                goldInInventory += removedItems;
            }
            else if(currentItem == Items.field_151045_i && diamondsInInventory < diamondPrice){
                removedItems = Math.min(currentStack.func_190916_E(), diamondPrice - diamondsInInventory);
                indexes.add(i);
                removeCounts.add(removedItems);
                diamondsInInventory += removedItems;
            }
            else if(currentItem == Items.field_151166_bC && emeraldsInInventory < emeraldPrice){
                removedItems = Math.min(currentStack.func_190916_E(), emeraldPrice - emeraldsInInventory);
                indexes.add(i);
                removeCounts.add(removedItems);
                emeraldsInInventory += removedItems;
            }
        }

        if(hasEmptySpace && ironInInventory == ironPrice && goldInInventory == goldPrice && diamondsInInventory == diamondPrice && emeraldsInInventory == emeraldPrice){
            for(i = 0; i < indexes.size(); i++){
                this.inventoryPlayer.func_70298_a(indexes.get(i), removeCounts.get(i));
            }
            return true;
        }
        else{
            return false;
        }
    }

	/**
	 * Shift-click: a stack inside the shop's range is merged into the rest of the container
	 * starting from the end, any other into the shop's range. If merging fails the result is
	 * empty; otherwise an emptied slot is cleared and a copy of the original stack returned.
	 */
	@Override
	@Nonnull
    public ItemStack func_82846_b(@Nonnull EntityPlayer player, int slotNum) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(slotNum);
        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            result = slotStack.func_77946_l();

            if (slotNum < this.inventory.func_70302_i_()) {
                if (!func_75135_a(slotStack, this.inventory.func_70302_i_(), this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!func_75135_a(slotStack, 0, this.inventory.func_70302_i_(), false)) {
                return ItemStack.field_190927_a;
            }

            if (slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }
        return result;
    }
    
    /**
     * Always true, so the screen stays open whatever the player's distance.
     */
    @Override
    public boolean func_75145_c(@Nonnull EntityPlayer entityPlayer) {
        return true;
    }

    /**
     * Clears the first of the 36 main slots whose stack has a Permanent key and returns its index,
     * or -1; later matches and armor slots are left alone.
     */
    public static int DeletePermanentTool(EntityPlayer player){
        for(int i = 0; i < 36; i++){
            if(player.field_71071_by.func_70301_a(i).func_77942_o() && player.field_71071_by.func_70301_a(i).func_77978_p().func_74764_b("Permanent")){
                player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
                return i;
            }
        }
        return -1;
    }

    /**
     * Items page id from client state: tier plus 60 with a paxel, plus 55 without; e.g. tier 2
     * gives 62 or 57.
     */
    private static int GetItemGuiIndexClient(){
        if(ClientEventHandler.hasPaxel){
            return ClientEventHandler.pickaxeTier + 60;
        }
        else{
            return ClientEventHandler.pickaxeTier + 55;
        }
    }

    /**
     * Server counterpart reading the player's data by name, with the same offsets, so both sides
     * open the same id while their tier and flag agree.
     */
    private static int GetItemGuiIndexServer(String playerName){
        GamePlayerData data = EventHandler.allPlayerData.get(playerName);
        if(data.hasPaxel){
            return data.pickaxeTier + 60;
        }
        else{
            return data.pickaxeTier + 55;
        }
    }
}
