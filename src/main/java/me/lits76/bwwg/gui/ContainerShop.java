/*
 * Runs a shop screen with 54 shop slots above the player's 36 inventory slots, where clicks on
 * shop slots never move items the usual way. On a purchase page, a click on one of the upper 45
 * slots charges that slot's iron, gold, diamond and emerald price through PerformPurchase and
 * gives the player a copy of the shown item, equipping armor and replacing permanent tools. On the
 * main page, the clicked item's display name picks another GUI to open, and the bottom shop row
 * works as tabs. Pickaxe tier and paxel state are kept both in per-player EventHandler data and in
 * ClientEventHandler's static fields, and both copies are updated so that each side opens the same
 * items page.
 */
package me.lits76.bwwg.gui;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.client.ClientEventHandler;
import me.lits76.bwwg.init.ModSounds;
import me.lits76.bwwg.miscitems.ItemPaxel;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;

public class ContainerShop extends Container {

    public final InventoryShop inventory;
    public final InventoryPlayer inventoryPlayer;
    /**
     * Set only by the constructor; when true, the upper 45 slots navigate to category pages by
     * item name instead of selling.
     */
    boolean isMainPage = false;

    /**
     * Passed as the x argument of every openGui call made here, and used as the base GUI id of the
     * blocks page.
     */
    public final int woolID;

    public ContainerShop(InventoryPlayer playerInv, InventoryShop shopInv, int woolID, int isMainPage) {
        this.woolID = woolID;
        this.inventory = shopInv;
        this.inventoryPlayer = playerInv;

        // Only the value 1 selects the main page; any other number leaves this a purchase page.
        if(isMainPage == 1) {
            this.isMainPage = true;
        }

        int i;
        int j;

        // Shop slots 0–44 form a 5 by 9 grid, 18 pixels apart, starting at (8, 18). Container slot
        // index equals shop inventory index, which the click handler relies on when it reads the
        // price arrays by slot number.
        for (i = 0; i < 5; ++i)
        {
            for (j = 0; j < 9; ++j)
            {
                this.func_75146_a(new ShopSlot(inventory, j + i * 9, 8 + j * 18, 18 + i * 18));
            }
        }

        // Shop slots 45–53 are the bottom row at y 112, which the click handler treats as page
        // tabs.
        for (j = 0; j < 9; ++j)
        {
            this.func_75146_a(new ShopSlot(inventory, 45 + j, 8 + j * 18, 112));
        }

        // Player inventory indices 9–35 fill container slots 54–80; for example, row 1, column 2
        // is inventory 2 + 9 + 9 = 20, drawn at (44, 162).
        for (i = 0; i < 3; ++i)
        {
            for (j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 144 + i * 18));
            }
        }

        // Hotbar indices 0–8 come last, as container slots 81–89 on the row at y 202.
        for (i = 0; i < 9; ++i)
        {
            this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 202));
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public ItemStack func_184996_a(int index, int mouseNum, ClickType clickType, EntityPlayer player)
    {

        // A click on the upper 45 slots reaches the default handling only when a main-page item's
        // name matches none of the categories below; every other branch returns an empty stack.
        if(index >= 0 && index < 45) {
            // Double-click gathering is refused before any price is charged.
            if(clickType == ClickType.PICKUP_ALL)
                return ItemStack.field_190927_a;

            if(!isMainPage) {
                // Prices are read at the clicked index, so each price array entry belongs to the
                // shop slot with the same number. A failed payment plays a refusal sound on the
                // client and gives nothing.
                if(!PerformPurchase(inventory.ironPrices[index], inventory.goldPrices[index], inventory.diamondPrices[index], inventory.emeraldPrices[index])) {
                    if(player.func_130014_f_().field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187676_dE, 1.0f, 1.0f);
                    }

                    return ItemStack.field_190927_a;
                }

                // The accept sound plays only when the clicked shop slot holds an item.
                if(player.func_130014_f_().field_72995_K && !inventory.func_70301_a(index).equals(ItemStack.field_190927_a)) {
                    Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PURCHASE_ACCEPTED, 1.0f, 1.0f);
                }

                // The buyer gets a copy of the displayed stack, so the shop slot keeps its item.
                // The copy's tag becomes a copy of the NBT stored for that slot, or null when none
                // is stored.
                ItemStack stack = inventory.func_70301_a(index).func_77946_l();
                stack.func_77982_d(inventory.nbts[index] == null ? null : inventory.nbts[index].func_74737_b());

                // Helmets, chestplates and boots are written straight into inventory slots 39, 38
                // and 36, replacing what was worn there. Any other armor piece is added like a
                // normal item.
                if(stack.func_77973_b() instanceof ItemArmor) {
                    ItemArmor armor = (ItemArmor)stack.func_77973_b();
                    GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());

                    if(armor.field_77881_a == EntityEquipmentSlot.HEAD) {
                        player.field_71071_by.func_70299_a(39, stack);

                        // On the server only, a piece with a Permanent tag is also kept as a
                        // separate copy in the player's game data.
                        if(!player.func_130014_f_().field_72995_K && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Permanent"))
                            data.permaHelmet = stack.func_77946_l();
                    } else if(armor.field_77881_a == EntityEquipmentSlot.CHEST) {
                        player.field_71071_by.func_70299_a(38, stack);

                        if(!player.func_130014_f_().field_72995_K && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Permanent"))
                            data.permaChest = stack.func_77946_l();
                    } else if(armor.field_77881_a == EntityEquipmentSlot.FEET) {
                        player.field_71071_by.func_70299_a(36, stack);

                        if(!player.func_130014_f_().field_72995_K && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("Permanent"))
                            data.permaBoots = stack.func_77946_l();
                    } else {
                        player.field_71071_by.func_70441_a(stack);
                    }
                } else if(stack.func_77973_b() instanceof ItemPickaxe) {
                    // Buying a pickaxe clears the first Permanent-tagged tool in the main 36
                    // slots. When the returned index is above zero, the new pickaxe goes into that
                    // slot; otherwise it is added to the inventory.
                    int prevIndex = DeletePermanentTool(player);
                    if(prevIndex > 0)
                        player.field_71071_by.func_70299_a(prevIndex, stack);
                    else
                        player.field_71071_by.func_70441_a(stack);

                    // Each side raises its own tier copy and clears its paxel flag before opening
                    // the items page, whose id depends on both. For example, tier 1 becomes 2 and
                    // the page id becomes 2 + 55 = 57.
                    if(!player.func_130014_f_().field_72995_K) {
                        GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
                        data.pickaxeTier++;
                        data.hasPaxel = false;

                        player.openGui(Main.instance, GetItemGuiIndexServer(player.func_70005_c_()), player.func_130014_f_(), woolID, 0, 0);
                    }
                    else {
                        ClientEventHandler.pickaxeTier++;
                        ClientEventHandler.hasPaxel = false;

                        player.openGui(Main.instance, GetItemGuiIndexClient(), player.func_130014_f_(), woolID, 0, 0);
                    }
                } else if(stack.func_77973_b() instanceof ItemPaxel) {
                    // A paxel replaces the permanent tool the same way, but here an index of 0 is
                    // also reused. It only sets the paxel flag and leaves the tier as is, so with
                    // tier 2 the next items page id is 2 + 60 = 62.
                    int prevIndex = DeletePermanentTool(player);
                    if(prevIndex >= 0)
                        player.field_71071_by.func_70299_a(prevIndex, stack);
                    else
                        player.field_71071_by.func_70441_a(stack);

                    if(!player.field_70170_p.field_72995_K) {
                        GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
                        data.hasPaxel = true;

                        player.openGui(Main.instance, GetItemGuiIndexServer(player.func_70005_c_()), player.func_130014_f_(), woolID, 0, 0);
                    }
                    else {
                        ClientEventHandler.hasPaxel = true;
                        player.openGui(Main.instance, GetItemGuiIndexClient(), player.func_130014_f_(), woolID, 0, 0);
                    }
                } else {
                    player.field_71071_by.func_70441_a(stack);
                }

                return ItemStack.field_190927_a;
            } else {
                // Main-page slots are matched by the clicked stack's display name, so a category
                // item whose name differs from these strings links nowhere and falls through to
                // the default click handling.
                if(inventory.func_70301_a(index).func_82833_r().equals("Attachments")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
                    }

                    // Fixed GUI ids for categories: Attachments 45, Explosives 46, Ammo 47,
                    // Weapons 48, Food 51, Armor 53.
                    player.openGui(Main.instance, 45, player.func_130014_f_(), woolID, 0, 0);
                    return ItemStack.field_190927_a;
                } else if(inventory.func_70301_a(index).func_82833_r().equals("Explosives")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
                    }

                    player.openGui(Main.instance, 46, player.func_130014_f_(), woolID, 0, 0);
                    return ItemStack.field_190927_a;
                } else if(inventory.func_70301_a(index).func_82833_r().equals("Ammo")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
                    }

                    player.openGui(Main.instance, 47, player.func_130014_f_(), woolID, 0, 0);
                    return ItemStack.field_190927_a;
                } else if(inventory.func_70301_a(index).func_82833_r().equals("Weapons")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
                    }

                    player.openGui(Main.instance, 48, player.func_130014_f_(), woolID, 0, 0);
                    return ItemStack.field_190927_a;
                } else if(inventory.func_70301_a(index).func_82833_r().equals("Blocks")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
                    } else {
                        // The blocks page id is woolID plus a per-player offset that exists only
                        // in server-side data, so only the server makes this openGui call.
                        player.openGui(Main.instance, woolID + EventHandler.allPlayerData.get(player.func_70005_c_()).blockGuiOffset, player.func_130014_f_(), woolID, 0, 0);
                    }

                    return ItemStack.field_190927_a;
                } else if(inventory.func_70301_a(index).func_82833_r().equals("Items")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);

                        // The items page id is computed from whichever side's copy of tier and
                        // paxel state is at hand.
                        player.openGui(Main.instance, GetItemGuiIndexClient(), player.func_130014_f_(), woolID, 0, 0);
                    }
                    else
                        player.openGui(Main.instance, GetItemGuiIndexServer(player.func_70005_c_()), player.func_130014_f_(), woolID, 0, 0);

                    return ItemStack.field_190927_a;
                } else if(inventory.func_70301_a(index).func_82833_r().equals("Food")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
                    }

                    player.openGui(Main.instance, 51, player.func_130014_f_(), woolID, 0, 0);
                    return ItemStack.field_190927_a;
                } else if(inventory.func_70301_a(index).func_82833_r().equals("Potions & Books")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
                    } else {
                        // The potions page id is 52 plus the player's potions offset, which
                        // ContainerShopPotions toggles between 0 and 2, so it resolves to 52 or
                        // 54.
                        player.openGui(Main.instance, 52 + EventHandler.allPlayerData.get(player.func_70005_c_()).potionsGuiOffset, player.func_130014_f_(), woolID, 0, 0);
                    }

                    return ItemStack.field_190927_a;
                } else if(inventory.func_70301_a(index).func_82833_r().equals("Armor")) {
                    if(player.field_70170_p.field_72995_K) {
                        Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
                    }

                    player.openGui(Main.instance, 53, player.func_130014_f_(), woolID, 0, 0);
                    return ItemStack.field_190927_a;
                }
            }
        } else if(index >= 45 && index < 54) {
            // Every tab click plays the page-turn sound on the client before the page is chosen.
            if(player.func_130014_f_().field_72995_K) {
                Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.SHOP_PAGE_TURN, 1.0f, 1.0f);
            }

            // Tabs 49, 50 and 52 lead to pages whose ids are computed per player, matching the
            // Blocks, Items and Potions cases above.
            if(index == 49) {
                if(!player.field_70170_p.field_72995_K) {
                    player.openGui(Main.instance, woolID + EventHandler.allPlayerData.get(player.func_70005_c_()).blockGuiOffset, player.func_130014_f_(), woolID, 0, 0);
                }

                return ItemStack.field_190927_a;
            }
            else if(index == 50) {
                if(player.field_70170_p.field_72995_K) {
                    player.openGui(Main.instance, GetItemGuiIndexClient(), player.func_130014_f_(), woolID, 0, 0);
                }
                else
                    player.openGui(Main.instance, GetItemGuiIndexServer(player.func_70005_c_()), player.func_130014_f_(), woolID, 0, 0);

                return ItemStack.field_190927_a;
            }
            else if(index == 52) {
                if(!player.field_70170_p.field_72995_K) {
                    player.openGui(Main.instance, 52 + EventHandler.allPlayerData.get(player.func_70005_c_()).potionsGuiOffset, player.func_130014_f_(), woolID, 0, 0);
                }

                return ItemStack.field_190927_a;
            }

            // All other tabs use their own slot number as the GUI id, so tab 47 opens page 47, the
            // same page as the Ammo category item.
            player.openGui(Main.instance, index, player.func_130014_f_(), woolID, 0, 0);
            return ItemStack.field_190927_a;
        }

        // Player inventory slots (container index 54 and up) and unmatched main-page items get the
        // normal container behaviour.
        return super.func_184996_a(index, mouseNum, clickType, player);
    }

    /**
     * Returns true and takes payment only when all four prices can be covered from the 36 main
     * inventory slots and at least one of those slots is empty; nothing is removed on failure.
     */
    public boolean PerformPurchase(int ironPrice, int goldPrice, int diamondPrice, int emeraldPrice) {
        boolean hasEmptySpace = false;

        int ironInInventory = 0;
        int goldInInventory = 0;
        int diamondsInInventory = 0;
        int emeraldsInInventory = 0;

        List<Integer> indexes = new ArrayList<Integer>();
        List<Integer> removeCounts = new ArrayList<Integer>();

        // Check if player has enough item for purchase
        // Ignore armor and offhand slots
        for(int i = 0; i < 36; i++) {
            ItemStack currentStack = this.inventoryPlayer.func_70301_a(i);

            if(currentStack.func_190926_b())
                hasEmptySpace = true;

            Item currentItem = currentStack.func_77973_b();

            // Each stack gives at most what is still owed, so the totals stop exactly at the
            // price. For example, 10 iron owed over stacks of 6 and 8 records 6, then 4, leaving 4
            // in the second stack. Once a metal is fully counted, later stacks of it are passed
            // over.
            if(currentItem == Items.field_151042_j && ironInInventory < ironPrice) {
                int removedItems = Math.min(currentStack.func_190916_E(), ironPrice - ironInInventory);

                indexes.add(i);
                removeCounts.add(removedItems);

                ironInInventory += removedItems;
            } else if(currentItem == Items.field_151043_k && goldInInventory < goldPrice) {
                int removedItems = Math.min(currentStack.func_190916_E(), goldPrice - goldInInventory);

                indexes.add(i);
                removeCounts.add(removedItems);

                goldInInventory += removedItems;
            } else if(currentItem == Items.field_151045_i && diamondsInInventory < diamondPrice) {
                int removedItems = Math.min(currentStack.func_190916_E(), diamondPrice - diamondsInInventory);

                indexes.add(i);
                removeCounts.add(removedItems);

                diamondsInInventory += removedItems;
            } else if(currentItem == Items.field_151166_bC && emeraldsInInventory < emeraldPrice) {
                int removedItems = Math.min(currentStack.func_190916_E(), emeraldPrice - emeraldsInInventory);

                indexes.add(i);
                removeCounts.add(removedItems);

                emeraldsInInventory += removedItems;
            }
        }

        // A free slot is required besides the exact price
        if(hasEmptySpace && ironInInventory == ironPrice && goldInInventory == goldPrice && diamondsInInventory == diamondPrice && emeraldsInInventory == emeraldPrice) {
            // Finally remove items from the inventory that were counted
            for(int i = 0; i < indexes.size(); i++) {
                // Removal happens only after the whole scan has succeeded, so a partial payment is
                // never taken.
                inventoryPlayer.func_70298_a(indexes.get(i), removeCounts.get(i));
            }

            return true;
        }

        return false;
    }

    /**
     * For a shift-click, a stack in a slot below the shop inventory's size is offered to the
     * player slots, searching from the end, and a player stack is offered to the shop range. The
     * method returns a copy of the original stack, or an empty stack when the move fails.
     */
    public ItemStack func_82846_b(EntityPlayer player, int slotNum) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(slotNum);

        if(slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            result = slotStack.func_77946_l();

            if (slotNum < inventory.func_70302_i_()) {
                if (!func_75135_a(slotStack, inventory.func_70302_i_(), field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!func_75135_a(slotStack, 0, inventory.func_70302_i_(), false)) {
                return ItemStack.field_190927_a;
            }

            // An emptied source slot is set to the empty stack; otherwise the slot is only marked
            // as changed.
            if(slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        return result;
    }

    public boolean func_75145_c(EntityPlayer entityPlayer) {
        // No distance or state check ever closes this container.
        return true;
    }

    /**
     * Clears the first of the 36 main inventory slots whose stack has a Permanent tag and returns
     * its index, or -1 when none has one. Armor and offhand slots are not searched.
     */
    public static int DeletePermanentTool(EntityPlayer player) {
        for(int i = 0; i < 36; i++) {
            if(player.field_71071_by.func_70301_a(i).func_77942_o() && player.field_71071_by.func_70301_a(i).func_77978_p().func_74764_b("Permanent")) {
                player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
                return i;
            }
        }

        return -1;
    }

    /**
     * The items page id is tier + 55 without a paxel and tier + 60 with one; for example, tier 0
     * gives 55, or 60 with a paxel.
     */
    private static int GetItemGuiIndexClient() {
        if(ClientEventHandler.hasPaxel) {
            return ClientEventHandler.pickaxeTier + 60;
        } else {
            return ClientEventHandler.pickaxeTier + 55;
        }
    }

    /**
     * Uses the same formula as the client version, but reads the named player's game data.
     */
    private static int GetItemGuiIndexServer(String playerName) {
        GamePlayerData data = EventHandler.allPlayerData.get(playerName);

        if(data.hasPaxel) {
            return data.pickaxeTier + 60;
        } else {
            return data.pickaxeTier + 55;
        }
    }

}
