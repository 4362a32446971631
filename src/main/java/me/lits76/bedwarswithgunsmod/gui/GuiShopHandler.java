/*
 * Opens the shop screens through Forge's IGuiHandler contract, turning a GUI id into a server-side
 * ContainerShop or a client-side GuiShop. Both are built from the same arguments: the player, the
 * player's field_71071_by, one shared inventory taken from InventoryHolder, the x coordinate, and
 * a flag that is 1 for id 0 and 0 otherwise. The two switches are parallel tables. They must map
 * each id to the same InventoryHolder entry, or the client would draw a different inventory from
 * the one the server container tracks. Ids with no case return null from both sides.
 */
package me.lits76.bedwarswithgunsmod.gui;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Registered with Forge, which calls getServerGuiElement on the server when a GUI is opened and
 * getClientGuiElement on the client with the same id and coordinates. Adding a shop page means
 * adding the same case to both methods.
 */
public class GuiShopHandler implements IGuiHandler {
    /**
     * Builds the server-side container for the given id, and returns null when the id has no case.
     */
    @Nullable
    @Override
    public Object getServerGuiElement(int id, EntityPlayer entityPlayer, World world, int x, int y, int z) {
        // Ids are not contiguous and do not equal array indices, so each case names its inventory
        // explicitly. Reordering an InventoryHolder array changes which page every id opens.
        switch (id){
            case 0:
                // Id 0 is the only case that passes 1 as the last argument; every tab page below
                // passes 0.
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.mainPageInventory, x, 1);
            case 1:
                // The block tab ids map out of order, for example 1 to index 4, 2 to index 7 and
                // 14 to index 0. Ids 1 to 5, 10, 11 and 14 together cover indices 0 through 7 of
                // blockTabInventories.
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[4], x, 0);
            case 2:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[7], x, 0);
            case 3:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[5], x, 0);
            case 4:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[3], x, 0);
            case 5:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[2], x, 0);
            case 10:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[6], x, 0);
            case 11:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[1], x, 0);
            case 14:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[0], x, 0);
            case 45:
                // Ids 45 to 48 and 51 to 53 map in order onto tabInventories indices 0 to 6, with
                // the gap at 49 and 50 skipped. For example, 46 minus 45 gives index 1, but 51
                // gives index 4.
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[0], x, 0);
            case 46:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[1], x, 0);
            case 47:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[2], x, 0);
            case 48:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[3], x, 0);
            case 51:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[4], x, 0);
            case 52:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[5], x, 0);
            case 53:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[6], x, 0);
            case 55:
                // Ids 55 to 59 map onto itemTabInventories indices 0 to 4 by subtracting 55, so id
                // 57 opens index 2.
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[0], x, 0);
            case 56:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[1], x, 0);
            case 57:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[2], x, 0);
            case 58:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[3], x, 0);
            case 59:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[4], x, 0);
            case 61:
                // Ids 61 to 64 map onto itemTabInventoriesPaxelUpgrade indices 0 to 3 by
                // subtracting 61. Id 60 has no case and falls through to null.
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[0], x, 0);
            case 62:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[1], x, 0);
            case 63:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[2], x, 0);
            case 64:
                return new ContainerShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[3], x, 0);
            // Any id not listed, including the gaps 6 to 9, 12, 13, 15 to 44, 49, 50, 54 and 60,
            // yields null, so Forge gets no container for it.
            default:
                return null;
        }
    }

    /**
     * Client-side mirror of getServerGuiElement. It returns a GuiShop built from exactly the same
     * InventoryHolder entry and arguments for each id, so the screen matches the server's
     * container slot for slot.
     */
    @Nullable
    @Override
    public Object getClientGuiElement(int id, EntityPlayer entityPlayer, World world, int x, int y, int z) {
        // Keep this case list identical to the server switch. An id present on only one side would
        // give a container without a screen, or a screen without a container.
        switch (id){
            case 0:
                // As on the server, id 0 uses mainPageInventory with the last argument 1.
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.mainPageInventory, x, 1);
            case 1:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[4], x, 0);
            case 2:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[7], x, 0);
            case 3:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[5], x, 0);
            case 4:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[3], x, 0);
            case 5:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[2], x, 0);
            case 10:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[6], x, 0);
            case 11:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[1], x, 0);
            case 14:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.blockTabInventories[0], x, 0);
            case 45:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[0], x, 0);
            case 46:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[1], x, 0);
            case 47:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[2], x, 0);
            case 48:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[3], x, 0);
            case 51:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[4], x, 0);
            case 52:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[5], x, 0);
            case 53:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.tabInventories[6], x, 0);
            case 55:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[0], x, 0);
            case 56:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[1], x, 0);
            case 57:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[2], x, 0);
            case 58:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[3], x, 0);
            case 59:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventories[4], x, 0);
            case 61:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[0], x, 0);
            case 62:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[1], x, 0);
            case 63:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[2], x, 0);
            case 64:
                return new GuiShop(entityPlayer, entityPlayer.field_71071_by, InventoryHolder.itemTabInventoriesPaxelUpgrade[3], x, 0);
            // Unlisted ids return null here too, matching the server side.
            default:
                return null;
        }

    }
}
