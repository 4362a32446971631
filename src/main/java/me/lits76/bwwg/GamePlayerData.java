/*
 * Holds one player's per-game state, with defaults set in the constructor, and restores the
 * player's permanent gear through AddPermanentStuff. Permanent armor pieces stay empty until
 * assigned, and in that case the team's leather piece is used instead.
 */
package me.lits76.bwwg;

import me.lits76.bwwg.gui.InventoryHolder;
import me.lits76.bwwg.gui.LeatherArmorHolder;
import me.lits76.bwwg.map.SpawnPoint;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class GamePlayerData 
{
	/**
	 * Compared by reference with the empty-stack constant, so only an assigned stack counts as
	 * permanent.
	 */
	public ItemStack permaHelmet = ItemStack.field_190927_a;
	public ItemStack permaChest = ItemStack.field_190927_a;
	public ItemStack permaBoots = ItemStack.field_190927_a;
	public int pickaxeTier;
	public boolean hasPaxel = false;
	public int blockGuiOffset;
	public int potionsGuiOffset;
	public int teamId;
	public int ironTicks;
	public boolean sendDeathMessage;
	public int ticksBeforeVoidDeath;
	public boolean isOnline;
	public float toxicAirDmg;
	public int respawnTimerTicks;
	public int currentPreFfaSpawnpoint;
	public boolean canRespawnNormally;
	public boolean hasSpecRespawned;
	public boolean isKarScoped;
	public boolean isUsingFloorPlacer;
	public int floorPlacerStackSize;
	public int floorPlacerTick;
	public boolean hasUsedFloor;
	public boolean hasCelebrated;
	public int thrownGrenadeKb;
	public SpawnPoint deathSpawnpoint;
	
	public GamePlayerData() 
	{
		ironTicks = 2;
		// -1 means no team yet; AddPermanentStuff indexes the leather arrays with teamId, so it
		// needs a team of 0 or more first.
		teamId = -1;
		pickaxeTier = 0;
		blockGuiOffset = 0;
		potionsGuiOffset = 0;
		toxicAirDmg = 0;
		sendDeathMessage = true;
		ticksBeforeVoidDeath = 0;
		thrownGrenadeKb = 0;
		isOnline = true;
		respawnTimerTicks = 118;
		currentPreFfaSpawnpoint = -1;
		canRespawnNormally = false;
		hasSpecRespawned = false;
		isKarScoped = true;
		isUsingFloorPlacer = false;
		hasUsedFloor = false;
		hasCelebrated = false;
	}
	
	/**
	 * Each armor slot gets the stored permanent piece if one was set, otherwise the leather piece
	 * for teamId.
	 */
	public void AddPermanentStuff(EntityPlayer player)
	{
		if (!(permaHelmet == ItemStack.field_190927_a)) 
		{
			player.func_184201_a(EntityEquipmentSlot.HEAD, permaHelmet.func_77946_l());
		}else 
		{
			player.func_184201_a(EntityEquipmentSlot.HEAD, LeatherArmorHolder.leatherHelmets[teamId].func_77946_l());
		}
		if (!(permaChest == ItemStack.field_190927_a)) 
		{
			player.func_184201_a(EntityEquipmentSlot.CHEST, permaChest.func_77946_l());
		}else 
		{
			player.func_184201_a(EntityEquipmentSlot.CHEST, LeatherArmorHolder.leatherChests[teamId].func_77946_l());
		}
		if (!(permaBoots == ItemStack.field_190927_a)) 
		{
			player.func_184201_a(EntityEquipmentSlot.FEET, permaBoots.func_77946_l());
		}else 
		{
			player.func_184201_a(EntityEquipmentSlot.FEET, LeatherArmorHolder.leatherBoots[teamId].func_77946_l());
		}
		// A tier above 1 drops by one before the pickaxe is given: tier 3 becomes 2 and selects
		// permanentPickaxes[1], while tier 1 stays at 1 and selects index 0.
		if (pickaxeTier > 0) 
		{
			if (pickaxeTier != 1) pickaxeTier--;
			hasPaxel = false;
			player.field_71071_by.func_70299_a(2, InventoryHolder.permanentPickaxes[pickaxeTier - 1].func_77946_l());
		}
	}
}
