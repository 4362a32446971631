/*
 * Builds the object Forge asks for when a numeric GUI id is opened. The server half returns a
 * container that wraps the player's inventory and one of the static shop or minigame inventories.
 * The client half returns the matching screen, built from the same arguments. Both switches must
 * list the same ids with the same inventory, class family and last argument, or the two sides open
 * different slot layouts. The shop inventories are static fields of InventoryHolder and
 * MinigameInventoryHolder, so every player who opens a given id works on the same inventory
 * object. x goes to every shop constructor as its third argument, y only matters for id 100, and
 * world and z are never read.
 */
package me.lits76.bwwg.gui;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Ids are sparse: only 0–5, 9–11, 14, 21–25, 30, 31, 34, 45–48, 51–65 and 100–102 have cases, and
 * every other id yields null from both methods.
 */
public class GuiShopHandler implements IGuiHandler {
    /**
     * Server side: picks the container class and backing inventory by id; the last constructor
     * argument is 1 only for id 0 and 0 for every other shop page.
     */
    @Override
    @Nullable
    public Object getServerGuiElement(int id, EntityPlayer entityPlayer, World world, int x, int y, int z) {
        switch (id){
            case 0:
                // The main page is the only case built from mainPageInventory and the only one
                // passing 1 as the last argument.
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.mainPageInventory, x, 1);
            case 1:
                // The sixteen block tabs map to blockTabInventories out of order (id 1 takes index
                // 4, id 14 takes index 0), with each index from 0 to 15 used exactly once; a new
                // tab needs a free index and the same pairing in getClientGuiElement.
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[4], x, 0);
            case 2:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[7], x, 0);
            case 3:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[5], x, 0);
            case 4:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[3], x, 0);
            case 5:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[2], x, 0);
            case 9:
                // The tutorial container takes neither the player inventory nor x.
                return new ContainerTutorial();
            case 10:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[6], x, 0);
            case 11:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[1], x, 0);
            case 14:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[0], x, 0);
            case 21:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[12], x, 0);
            case 22:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[15], x, 0);
            case 23:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[13], x, 0);
            case 24:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[11], x, 0);
            case 25:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[10], x, 0);
            case 30:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[14], x, 0);
            case 31:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[9], x, 0);
            case 34:
                return new ContainerShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[8], x, 0);
            case 45:
                // Ids 45 to 53, skipping 49 and 50, map to tabInventories 0 to 6; ids 46, 48 and
                // 52 use the Explosives, Weapons and Potions subclasses, and the rest use plain
                // ContainerShop.
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.tabInventories[0], x, 0);
            case 46:
                return new ContainerShopExplosives(entityPlayer.field_71071_by, InventoryHolder.tabInventories[1], x, 0);
            case 47:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.tabInventories[2], x, 0);
            case 48:
                return new ContainerShopWeapons(entityPlayer.field_71071_by, InventoryHolder.tabInventories[3], x, 0);
            case 51:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.tabInventories[4], x, 0);
            case 52:
                return new ContainerShopPotions(entityPlayer.field_71071_by, InventoryHolder.tabInventories[5], x, 0);
            case 53:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.tabInventories[6], x, 0);
            case 54:
                // Id 54 reuses the potions container class but fills it from enchantmentsInventory
                // instead of a tabInventories entry.
                return new ContainerShopPotions(entityPlayer.field_71071_by, InventoryHolder.enchantmentsInventory, x, 0);
            case 55:
                // Ids 55 to 60 map straight onto itemTabInventories, so the index is id minus 55
                // (id 58 gives index 3).
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[0], x, 0);
            case 56:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[1], x, 0);
            case 57:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[2], x, 0);
            case 58:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[3], x, 0);
            case 59:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[4], x, 0);
            case 60:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[5], x, 0);
            case 61:
                // Ids 61 to 65 likewise map onto itemTabInventoriesPaxelUpgrade at id minus 61 (id
                // 63 gives index 2).
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[0], x, 0);
            case 62:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[1], x, 0);
            case 63:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[2], x, 0);
            case 64:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[3], x, 0);
            case 65:
                return new ContainerShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[4], x, 0);
            case 100:
                // When y is 0, x indexes deathmatchRoomInventory, so x must lie inside that array
                // or the lookup throws ArrayIndexOutOfBoundsException. For example, id 100 with x
                // = 2 and y = 0 opens room 2, while y = 1 opens the deathmatch list.
                if(y == 0)
                    return new ContainerDeathmatchRoom(MinigameInventoryHolder.deathmatchRoomInventory[x]);
                // otherwise falls through to the deathmatch room list
            case 101:
                // The second ContainerRooms argument tells the lists apart: 0 for the deathmatch
                // list and 1 for the bridge list below.
                return new ContainerRooms(MinigameInventoryHolder.deathmatchInventory, 0);
            case 102:
                return new ContainerRooms(MinigameInventoryHolder.bridgeInventory, 1);
            default:
                // Any unlisted id, such as 6 or 49, gets null.
                return  null;
        }
    }

    /**
     * Client side mirrors the server switch case for case, building the Gui class that pairs with
     * each container from the identical inventory and arguments.
     */
    @Override
    @Nullable
    public Object getClientGuiElement(int id, EntityPlayer entityPlayer, World world, int x, int y, int z) {
        switch (id){
            case 0:
                // As on the server, only id 0 passes 1 as the last argument.
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.mainPageInventory, x, 1);
            case 1:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[4], x, 0);
            case 2:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[7], x, 0);
            case 3:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[5], x, 0);
            case 4:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[3], x, 0);
            case 5:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[2], x, 0);
            case 9:
                // The tutorial screen constructs its own ContainerTutorial, so nothing from the
                // player is passed.
                return new GuiTutorial();
            case 10:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[6], x, 0);
            case 11:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[1], x, 0);
            case 14:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[0], x, 0);
            case 21:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[12], x, 0);
            case 22:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[15], x, 0);
            case 23:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[13], x, 0);
            case 24:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[11], x, 0);
            case 25:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[10], x, 0);
            case 30:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[14], x, 0);
            case 31:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[9], x, 0);
            case 34:
                return new GuiShopBlocks(entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[8], x, 0);
            case 45:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.tabInventories[0], x, 0);
            case 46:
                return new GuiShopExplosives(entityPlayer.field_71071_by, InventoryHolder.tabInventories[1], x, 0);
            case 47:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.tabInventories[2], x, 0);
            case 48:
                return new GuiShopWeapons(entityPlayer.field_71071_by, InventoryHolder.tabInventories[3], x, 0);
            case 51:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.tabInventories[4], x, 0);
            case 52:
                return new GuiShopPotions(entityPlayer.field_71071_by, InventoryHolder.tabInventories[5], x, 0);
            case 53:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.tabInventories[6], x, 0);
            case 54:
                // Id 54 again pairs the potions class with enchantmentsInventory, matching the
                // server case.
                return new GuiShopPotions(entityPlayer.field_71071_by, InventoryHolder.enchantmentsInventory, x, 0);
            case 55:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[0], x, 0);
            case 56:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[1], x, 0);
            case 57:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[2], x, 0);
            case 58:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[3], x, 0);
            case 59:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[4], x, 0);
            case 60:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[5], x, 0);
            case 61:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[0], x, 0);
            case 62:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[1], x, 0);
            case 63:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[2], x, 0);
            case 64:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[3], x, 0);
            case 65:
                return new GuiShop(entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[4], x, 0);
            case 100:
                // GuiDeathmatchRoom also receives y and x. This branch only runs when y is 0, so
                // its y argument is always 0.
                if(y == 0)
                    return new GuiDeathmatchRoom(MinigameInventoryHolder.deathmatchRoomInventory[x], y, x);
                // otherwise falls through to the deathmatch room list
            case 101:
                // Reached for id 101 and also for id 100 whenever y is not 0.
                return new GuiRooms(MinigameInventoryHolder.deathmatchInventory, 0);
            case 102:
                return new GuiRooms(MinigameInventoryHolder.bridgeInventory, 1);
            default:
                // Null for unlisted ids, matching the server's default.
                return  null;
        }
    }
}
