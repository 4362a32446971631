/*
 * Holds the game state of one player that outlives their entity: permanent armour, pickaxe tier,
 * paxel flag, team index (-1 for none), iron-area countdown, and the death-message and online
 * flags. AddPermanentStuff equips copies of the armour and steps the pickaxe tier down by one.
 */
package me.lits76.bedwarswithgunsmod;

import me.lits76.bedwarswithgunsmod.gui.InventoryHolder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class GamePlayerData{
    public ItemStack permaHelmet = ItemStack.field_190927_a;
    public ItemStack permaChest = ItemStack.field_190927_a;
    public ItemStack permaBoots = ItemStack.field_190927_a;

    public int pickaxeTier;
    public boolean hasPaxel = false;
    public int teamId;
    public int ironTicks = 2;
    public boolean sendDeathMessage;
    public boolean isOnline;

    public GamePlayerData(){
        teamId = -1;
        pickaxeTier = 0;
        sendDeathMessage = true;
        isOnline = true;
    }

    public void AddPermanentStuff(EntityPlayer player){
        player.func_184201_a(EntityEquipmentSlot.HEAD, permaHelmet.func_77946_l());
        player.func_184201_a(EntityEquipmentSlot.CHEST, permaChest.func_77946_l());
        player.func_184201_a(EntityEquipmentSlot.FEET, permaBoots.func_77946_l());
        // The tier drops by one on each call. Tier 3 becomes 2 and gives permanentPickaxes[1],
        // while tier 1 becomes 0 and gives nothing.
        if (pickaxeTier > 0) {
            pickaxeTier --;
            if (pickaxeTier > 0)
                player.func_191521_c(InventoryHolder.permanentPickaxes[pickaxeTier - 1].func_77946_l());
        }
    }
}
