/*
 * Stores a loadout (a main inventory, four armour pieces, an offhand item, an icon, a waiting time
 * and a name) and applies it to a player. AddKitToPlayer hands out copies of every stack, so the
 * kit's own stacks are never given away and it can be applied again and again.
 */
package me.lits76.bwwg.map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class Kit {

    public InventoryBasic mainInventory;
    public ItemStack helmet;
    public ItemStack chestplate;
    public ItemStack leggings;
    public ItemStack boots;
    public ItemStack offhand;
    public ItemStack icon;
    public int waitingTime;
    public String name;
    
    public Kit(InventoryBasic inventoryBasic, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, ItemStack offhand, ItemStack icon, int waitingTime, String name) {
        this.mainInventory = inventoryBasic;
        this.helmet = helmet;
        this.chestplate = chestplate;
        this.leggings = leggings;
        this.boots = boots;
        this.offhand = offhand;
        this.icon = icon;
        this.waitingTime = waitingTime;
        this.name = name;
    }

    /**
     * Requires every stack field to be non-null and mainInventory to have at least 36 slots. Empty
     * slots hold the empty stack, so copying them clears the matching player slots.
     */
    public void AddKitToPlayer(EntityPlayer player) {
        // add stuff
        for(int i = 0; i < 36; i++) {
            // Indices 0 to 35 cover the hotbar (0 to 8) and the main storage, and any existing
            // items in them are overwritten.
            player.field_71071_by.func_70299_a(i, mainInventory.func_70301_a(i).func_77946_l());
        }
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet.func_77946_l());
        player.func_184201_a(EntityEquipmentSlot.CHEST, chestplate.func_77946_l());
        player.func_184201_a(EntityEquipmentSlot.LEGS, leggings.func_77946_l());
        player.func_184201_a(EntityEquipmentSlot.FEET, boots.func_77946_l());
        // Index 40 is the offhand slot in the player inventory layout: it comes after the 36 main
        // slots and the armour slots at 36 to 39.
        player.field_71071_by.func_70299_a(40, offhand.func_77946_l());
    }
    
}
