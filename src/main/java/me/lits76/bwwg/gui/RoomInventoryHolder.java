/*
 * Holds the room-selection inventories and kits as static state shared across the mod.
 * initInventories must run before any inventory field is read: it fills five room slots per mode
 * with a placeholder stack and gives each room its own two-slot inventory. UpdateKits rebuilds the
 * deathmatch kits by reading shulker boxes at fixed world positions through GetKit.
 */
package me.lits76.bwwg.gui;

import me.lits76.bwwg.map.Kit;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityShulkerBox;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RoomInventoryHolder {

	public static InventoryBasic deathmatchInventory;
	public static InventoryBasic bridgeInventory;

	/**
	 * Each mode has one two-slot inventory per room, indexed to match the five slots of that
	 * mode's room list.
	 */
	public static InventoryBasic[] deathmatchRoomInventory;
	public static InventoryBasic[] bridgeRoomInventory;

	public static Kit[] deathmatchKits;
	public static Kit[] bridgeKits;

	public static void initInventories() {
		deathmatchInventory = new InventoryBasic("Deathmatch Rooms", true, 5);
		bridgeInventory = new InventoryBasic("Bridge Rooms", true, 5);

		deathmatchRoomInventory = new InventoryBasic[5];
		bridgeRoomInventory = new InventoryBasic[5];

		// The second stack differs only by damage value 5, and only the first gets the "Empty
		// Room" name, so unfilled room slots show as empty.
		ItemStack whiteWool = new ItemStack(Blocks.field_150325_L, 1);
		ItemStack greenWool = new ItemStack(Blocks.field_150325_L, 1);
		greenWool.func_77964_b(5);
		whiteWool.func_151001_c("Empty Room");

		for (int i = 0; i < 5; i++) {
			deathmatchInventory.func_70299_a(i, whiteWool);
			bridgeInventory.func_70299_a(i, whiteWool);

			deathmatchRoomInventory[i] = new InventoryBasic("DeathmatchRoom", true, 2);
			bridgeRoomInventory[i] = new InventoryBasic("BridgeRoom", true, 2);

			deathmatchRoomInventory[i].func_70299_a(0, whiteWool);
			deathmatchRoomInventory[i].func_70299_a(1, greenWool);
			bridgeRoomInventory[i].func_70299_a(0, whiteWool);
			bridgeRoomInventory[i].func_70299_a(1, greenWool);
		}
	}

	public static void UpdateKits(World world) {
		// Each call replaces the previous array; only deathmatchKits is assigned here.
		deathmatchKits = new Kit[6];

		// The kits lie in a row at x -1, y 164, one block apart in z: index 0 is at z 3003 and
		// index 5 is at z 2998.
		deathmatchKits[0] = GetKit(world, -1, 164, 3003);
		deathmatchKits[1] = GetKit(world, -1, 164, 3002);
		deathmatchKits[2] = GetKit(world, -1, 164, 3001);
		deathmatchKits[3] = GetKit(world, -1, 164, 3000);
		deathmatchKits[4] = GetKit(world, -1, 164, 2999);
		deathmatchKits[5] = GetKit(world, -1, 164, 2998);
	}

	// Reads a kit from two shulker boxes: the lower one holds the first 27 slots,
	// the upper one holds the remaining slots plus the kit's extra items, count and name.
	private static Kit GetKit(World world, int x, int y, int z) {
		// The upper box sits two blocks above the lower one, and each cast throws
		// ClassCastException if the block entity there is of another type.
		TileEntityShulkerBox lowerBox = (TileEntityShulkerBox) world.func_175625_s(new BlockPos(x, y, z));
		TileEntityShulkerBox upperBox = (TileEntityShulkerBox) world.func_175625_s(new BlockPos(x, y + 2, z));
		InventoryBasic inventory = new InventoryBasic(upperBox.func_70301_a(26).func_82833_r(), true, 36);
		for (int i = 0; i < 27; i++) {
			inventory.func_70299_a(i, lowerBox.func_70301_a(i));
		}
		// Slots 27 to 35 come from upper slots 0 to 8, so slot 30 takes upper slot 3.
		for (int i = 27; i < 36; i++) {
			inventory.func_70299_a(i, upperBox.func_70301_a(i-27));
		}
		// Upper slots 18 to 22 and 26 are passed as items, slot 25 gives only its stack count, and
		// slot 26's display name also titles the inventory.
		return new Kit(inventory, upperBox.func_70301_a(18), upperBox.func_70301_a(19), upperBox.func_70301_a(20), upperBox.func_70301_a(21), upperBox.func_70301_a(22), upperBox.func_70301_a(26), upperBox.func_70301_a(25).func_190916_E(), upperBox.func_70301_a(26).func_82833_r());
	}

}
