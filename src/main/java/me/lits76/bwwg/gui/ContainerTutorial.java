/*
 * Builds a five-slot menu of tutorial topics and answers clicks on those slots instead of letting
 * items move. The constructor adds one row of slots backed by a private InventoryBasic and fills
 * each slot with a renamed item that labels one topic. The click handler runs on both client and
 * server. Clicks on topics 0, 1 and 3 pass the player to
 * MinigameInventoryHolder.AddPlayerToTutorial on both sides, chat text goes out only from the
 * server side, and the server then closes the screen. Clicks outside the five topic slots fall
 * through to the normal Container behaviour.
 */
package me.lits76.bwwg.gui;

import me.lits76.bwwg.client.ClientEventHandler;
import me.lits76.bwwg.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

public class ContainerTutorial extends Container {
	/**
	 * Holds the five topic icons; it is private, so only this class fills it.
	 */
	private InventoryBasic inventory = new InventoryBasic("Tutorials", true, 5);
	
	public ContainerTutorial() {
        // One slot per topic, in a single row at y=18 and 18 pixels apart from x=8, so slot 4 sits
        // at x = 8 + 4 * 18 = 80.
        for (int y = 0; y < 5; ++y)
        {
        	// Slot index y matches the inventory index that the click handler tests.
        	func_75146_a(new ShopSlot(inventory, y, 8 + y * 18, 18));
	    }
        
        // The icons are built first and copied in afterwards; the stack at index i labels the
        // topic that index i handles in the click handler.
        ItemStack[] slots = new ItemStack[5];
        // Each stack gets a display name, and that name is the topic label the player sees on the
        // icon.
        slots[0] = new ItemStack(Item.func_111206_d("mwc:m17"));
        slots[0].func_151001_c("Weapons");
        slots[1] = new ItemStack(Item.func_111206_d("bwwg:redwoolfloor"));
        slots[1].func_151001_c("Floors");
        slots[2] = new ItemStack(Blocks.field_180401_cv);
        slots[2].func_151001_c("Toxic Air");
        slots[3] = new ItemStack(ModItems.INSTANT_POTION_OF_LEVITATION);
        slots[3].func_151001_c("Custom Items");
        slots[4] = new ItemStack(Blocks.field_150483_bI);
        slots[4].func_151001_c("Useful Commands");
        
        for(int i = 0; i < 5; i++) {
        	// Fills each of the five slots with its icon; the click handler reads none of them
        	// back.
        	inventory.func_70299_a(i, slots[i]);
        }
	}
	
	/**
	 * Returns the empty stack for every topic slot, so the clicked icon never lands on the cursor
	 * and the inventory stays unchanged. Any other index, including negative ones, goes to the
	 * default handling.
	 */
	public ItemStack func_184996_a(int index, int mouseNum, ClickType clickType, EntityPlayer player) {
		if(index >= 0 && index < 5) {
			// Topics 0 and 1 only register the player with a tutorial number, and this call runs
			// on both sides.
			if(index == 0) MinigameInventoryHolder.AddPlayerToTutorial(player, 0);
			else if(index == 1) MinigameInventoryHolder.AddPlayerToTutorial(player, 1);
			else if(index == 2) {
				// The world check keeps the message on the server side, so the client's copy of
				// this click does not send it as well.
				if(!player.field_70170_p.field_72995_K) MinigameInventoryHolder.sendMessage(player, "Being high " + TextFormatting.GRAY + "(not like that)" + TextFormatting.WHITE + " gives you a huge advantage. You can throw grenades further, jump on enemies below and it's easier to survive. Because of this there is a mechanic called toxic air - if you go too high you will start to get damaged. It starts at " + TextFormatting.DARK_PURPLE + "y=100" + TextFormatting.WHITE + ", and is very weak at the beginning, but the higher you go the more damage you will take. Your " + TextFormatting.DARK_PURPLE  + "xp bar" + TextFormatting.WHITE + " now shows you how much time is left before toxic air damage tick.");
			} else if(index == 3) {
				// The server side sends five item tips, while the client side sets
				// ClientEventHandler.displayInfo, the same flag the shop screens toggle with the i
				// key.
				if(!player.field_70170_p.field_72995_K) {					
					MinigameInventoryHolder.sendMessage(player, TextFormatting.DARK_PURPLE + "Instant potion of levitation" + TextFormatting.WHITE + " is an essential item letting you survive being knocked from your bridge by explosions. Keep in mind that floating in air might not be very safe if someone is pointing a gun at you. It's still very good though, try to have at least one at all times and be able to switch to it quickly."); 
					MinigameInventoryHolder.sendMessage(player, TextFormatting.DARK_PURPLE + "Paxel" + TextFormatting.WHITE + " is a pickaxe, axe, shovel and sword in one tool. The map is fully destructable and paxel lets you dig through everything quicker. It's an upgrade from a regular pickaxe and needs to get bought every time you upgrade the pickaxe itself."); 
					MinigameInventoryHolder.sendMessage(player, "Crafting table turns into a lit tnt if you try to place it down, since crafting isn't allowed." + TextFormatting.GRAY + " This might be useful...");
					MinigameInventoryHolder.sendMessage(player, "There is also stuff for making TNT cannons, but it's just for the memes. To see it go to blocks section in the shop and toggle functional blocks.");
					MinigameInventoryHolder.sendMessage(player, "To see other items go to the villager at lobby and read item descriptions. I recommend to at least take a look at the items in your inventory.");
				} else ClientEventHandler.displayInfo = true;
				
				// Runs on both sides, after the messages on the server or after the flag on the
				// client.
				MinigameInventoryHolder.AddPlayerToTutorial(player, 3);
			} 
			else if(index == 4 && !player.field_70170_p.field_72995_K) {
				// Topic 4 only has an effect on the server; on the client its branch is skipped
				// entirely.
				MinigameInventoryHolder.sendMessage(player, "/lobby teleports you to the lobby.");
				MinigameInventoryHolder.sendMessage(player, "/karscope <0 or 1> changes whether you get your kar98k with or without a scope, it's just visual.");
				MinigameInventoryHolder.sendMessage(player, "/track <player> makes you track a specific player with your player tracker. typing only /track will track the nearest enemy. Short name: /trk");
				MinigameInventoryHolder.sendMessage(player, "/team <text> makes anything you type visible only to your teammates. Short name: /t");
				MinigameInventoryHolder.sendMessage(player, "/goals gives you goals to complete while waiting for a game, sorted by difficulty");
			}
			
			// For every topic the server closes the screen only after the branch above has run.
			if(!player.field_70170_p.field_72995_K) player.func_71053_j();
			return ItemStack.field_190927_a;
		} else return super.func_184996_a(index, mouseNum, clickType, player);
	}
	
	/**
	 * Returns true whoever the player is, so the container is never closed for being out of reach.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer entityPlayer)
    {
        return true;
    }
}
