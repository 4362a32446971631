/*
 * Serves purchase requests sent by a client. onMessage maps each (weaponId, ammoId) pair to a slot
 * of InventoryHolder.tabInventories[2] and a price in iron, gold, diamonds and emeralds.
 * DoPurchase asks CanBuy, which both checks the price and, on success, takes the payment from the
 * player's main inventory. The item is then added and a sound packet is sent back: 2 for success,
 * 3 for failure. Pairs not listed here do nothing and play no sound.
 */
package me.lits76.bwwg.packets;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bwwg.gui.InventoryHolder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class BuyPacketC2SHandler implements IMessageHandler<BuyPacketC2S, IMessage> {
    @Override
    public IMessage onMessage(BuyPacketC2S message, MessageContext ctx) {
    	// Runs inside a lambda passed to the server's func_152344_a. The null return sends no
    	// reply packet.
    	ctx.getServerHandler().field_147369_b.field_71133_b.func_152344_a(() -> {
    	EntityPlayer player = ctx.getServerHandler().field_147369_b;
    	int weapon = message.weaponId;
    	int ammo = message.ammoId;
    	// After the player, the arguments are slot id, then iron, gold, diamond and emerald cost.
    	// For example, weapon 3 with ammo 2 gives slot 11 for 2 gold. Several weapons reuse a slot
    	// (slot 3 for ammo 0 of weapons 1, 3, 39, 40 and 42), and weapons 19 and 20 share one
    	// entry.
    	if (weapon == 1) {
    		if (ammo == 0) DoPurchase(player, 3, 1, 0, 0, 0);
			if (ammo == 1) DoPurchase(player, 2, 3, 0, 0, 0);
			
    	} else if (weapon == 2) {
    		if (ammo == 0) DoPurchase(player, 30, 1, 0, 0, 0);
			if (ammo == 1) DoPurchase(player, 29, 1, 0, 0, 0);
    	} else if (weapon == 3) {
    		if (ammo == 0) DoPurchase(player, 3, 1, 0, 0, 0);
			if (ammo == 1) DoPurchase(player, 10, 3, 0, 0, 0);
			if (ammo == 2) DoPurchase(player, 11, 0, 2, 0, 0);
    	} else if (weapon == 5) {
			if (ammo == 0) DoPurchase(player, 5, 0, 1, 0, 0);
			if (ammo == 1) DoPurchase(player, 6, 0, 2, 0, 0);
    	} else if (weapon == 6) {
			if (ammo == 0) DoPurchase(player, 5, 0, 1, 0, 0);
			if (ammo == 1) DoPurchase(player, 7, 0, 2, 0, 0);
			if (ammo == 2) DoPurchase(player, 8, 0, 0, 0, 1);
    	} else if (weapon == 7) {
			if (ammo == 0) DoPurchase(player, 14, 0, 1, 0, 0);
			if (ammo == 1) DoPurchase(player, 16, 0, 2, 0, 0);
			if (ammo == 2) DoPurchase(player, 17, 0, 0, 0, 1);
    	} else if (weapon == 19 || weapon == 20) {
    		if (ammo == 0) DoPurchase(player, 39, 2, 0, 0, 0);
    	} else if (weapon == 21) {
			if (ammo == 0) DoPurchase(player, 39, 2, 0, 0, 0);
			if (ammo == 1) DoPurchase(player, 38, 5, 0, 0, 0);
			if (ammo == 2) DoPurchase(player, 37, 0, 0, 0, 2);
    	} else if (weapon == 23) {
			if (ammo == 0) DoPurchase(player, 23, 0, 1, 0, 0);
    	} else if (weapon == 24) {
			if (ammo == 0) DoPurchase(player, 32, 0, 1, 0, 0);
			if (ammo == 1) DoPurchase(player, 33, 0, 1, 1, 0);
    	} else if (weapon == 25) {
			if (ammo == 0) DoPurchase(player, 41, 0, 0, 3, 0);
			if (ammo == 1) DoPurchase(player, 42, 0, 0, 6, 0);
    	} else if (weapon == 36) {
			if (ammo == 0) DoPurchase(player, 5, 0, 1, 0, 0);
			if (ammo == 1) DoPurchase(player, 4, 0, 0, 0, 1);
    	} else if (weapon == 38) {
    		if (ammo == 0) DoPurchase(player, 21, 1, 0, 0, 0);
    	} else if (weapon == 39) {
			if (ammo == 0) DoPurchase(player, 3, 1, 0, 0, 0);
			if (ammo == 1) DoPurchase(player, 9, 1, 0, 0, 0);
    	} else if (weapon == 40) {
			if (ammo == 0) DoPurchase(player, 3, 1, 0, 0, 0);
			if (ammo == 1) DoPurchase(player, 0, 2, 0, 0, 0);
    	} else if (weapon == 41) {
    		if (ammo == 0) DoPurchase(player, 12, 0, 1, 0, 0);
    	} else if (weapon == 42) {
			if (ammo == 0) DoPurchase(player, 3, 1, 0, 0, 0);
			if (ammo == 1) DoPurchase(player, 1, 3, 0, 0, 0);
    	} else if (weapon == 44) {
			if (ammo == 0) DoPurchase(player, 14, 0, 1, 0, 0);
			if (ammo == 1) DoPurchase(player, 15, 0, 1, 0, 0);
    	}
    	});
    	
        return null;
    }

    /**
     * Payment is taken inside CanBuy, so the cost is already gone when the item is built. The cast
     * to EntityPlayerMP relies on player coming from the server handler in onMessage.
     */
    public void DoPurchase(EntityPlayer player, int id, int ironPrice, int goldPrice, int diamondPrice, int emeraldPrice) {
    	if (CanBuy(player, ironPrice, goldPrice, diamondPrice, emeraldPrice)) {
        	ModPackets.INSTANCE.sendTo(new SoundPacketS2C(2), (EntityPlayerMP) player);
    		// The stack's tag is set from the nbts array at the same id through func_74737_b, or
    		// to null when that entry is null. id must be a valid index of both the inventory and
    		// nbts.
    		ItemStack stack = InventoryHolder.tabInventories[2].func_70301_a(id).func_77946_l();
    		stack.func_77982_d(InventoryHolder.tabInventories[2].nbts[id] == null ? null : InventoryHolder.tabInventories[2].nbts[id].func_74737_b());
    		player.field_71071_by.func_70441_a(stack);
    	} else {
        	ModPackets.INSTANCE.sendTo(new SoundPacketS2C(3), (EntityPlayerMP) player);
    	}
    }
    
    /**
     * Scans main slots 0 to 35 and, for each currency, records which slots to draw from and how
     * many, capping each count so the running total stops at the price. Items are removed only
     * after every total equals its price and an empty slot was seen, so a failed check leaves the
     * inventory untouched.
     */
    public boolean CanBuy(EntityPlayer player, int ironPrice, int goldPrice, int diamondPrice, int emeraldPrice) {
    	boolean hasEmptySpace = false;
    	int ironInInventory = 0;
    	int goldInInventory = 0;
    	int diamondsInInventory = 0;
    	int emeraldsInInventory = 0;
    	List<Integer> indexes = new ArrayList<Integer>();
    	List<Integer> removeCounts = new ArrayList<Integer>();
    	for (int i=0; i<36; i++) {
    		ItemStack currentStack = player.field_71071_by.func_70301_a(i);
    		// Emptiness is judged before payment, so a slot that paying would empty does not
    		// count. A full inventory fails even when the price is there.
    		if (currentStack.func_190926_b()) hasEmptySpace = true;
    		Item currentItem = currentStack.func_77973_b();
    		// A zero price never matches, since the total starts at 0 and 0 < 0 is false. Once a
    		// currency's total reaches its price, later stacks of it are skipped. The else-if
    		// chain lets one stack count for at most one currency.
    		if (currentItem == Items.field_151042_j && ironInInventory<ironPrice) {
    			int removedItems = currentStack.func_190916_E();
    			// Worked case: price 3, with stacks of 2 then 5. The first gives 2. The second
    			// would reach 7, so it is trimmed to 3 - 2 = 1, for a total of 3.
    			if (removedItems+ironInInventory>ironPrice) {
    				removedItems = ironPrice - ironInInventory;
    			}
    			indexes.add(i);
    			removeCounts.add(removedItems);
    			ironInInventory += removedItems;
    		}
    		else if (currentItem == Items.field_151043_k && goldInInventory<goldPrice) {
    			int removedItems = currentStack.func_190916_E();
    			if (removedItems+goldInInventory>goldPrice) {
    				removedItems = goldPrice - goldInInventory;
    			}
    			indexes.add(i);
    			removeCounts.add(removedItems);
    			goldInInventory += removedItems;
    		}
    		else if (currentItem == Items.field_151045_i && diamondsInInventory<diamondPrice) {
    			int removedItems = currentStack.func_190916_E();
    			if (removedItems+diamondsInInventory>diamondPrice) {
    				removedItems = diamondPrice - diamondsInInventory;
    			}
    			indexes.add(i);
    			removeCounts.add(removedItems);
    			diamondsInInventory += removedItems;
    		}
    		else if (currentItem == Items.field_151166_bC && emeraldsInInventory<emeraldPrice) {
    			int removedItems = currentStack.func_190916_E();
    			if (removedItems+emeraldsInInventory>emeraldPrice) {
    				removedItems = emeraldPrice - emeraldsInInventory;
    			}
    			indexes.add(i);
    			removeCounts.add(removedItems);
    			emeraldsInInventory += removedItems;
    		}
    	}
    	if (hasEmptySpace && ironInInventory==ironPrice && goldInInventory==goldPrice && diamondsInInventory==diamondPrice && emeraldsInInventory==emeraldPrice) {
    		// Each recorded slot is reduced by its recorded count through func_70298_a, in scan
    		// order.
    		for (int i=0; i<indexes.size(); i++) {
    			player.field_71071_by.func_70298_a(indexes.get(i), removeCounts.get(i));
    		}
    		return true;
    	} else {
    		return false;
    	}
    }
}
