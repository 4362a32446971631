/*
 * Builds every page of a shop GUI once and keeps them in static fields: seven category tabs, an
 * enchantment-book page, sixteen block pages, six item pages, five alternative item pages and a
 * main page. Each page is a 54-slot InventoryShop filled through setContentsAndPrice or
 * setContentsAndPriceNoNBT, whose stack overload takes a slot index followed by iron, gold,
 * diamond and emerald prices. initInventories must run before any page is shown, because it fills
 * all the page arrays. Its last step, addBottomTabs, overwrites slots 45–53 on every page except
 * the main page with the shared row of navigation tabs. LoadWeapons and LoadedWeapon separately
 * read stacks out of one chest in a world.
 */
package me.lits76.bwwg.gui;

import me.lits76.bwwg.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * Stateless holder: all members are static, so each page exists once and is shared by every
 * caller.
 */
public class InventoryHolder {

	/**
	 * Category tabs by index: 0 Attachments, 1 Explosives, 2 Ammo, 3 Weapons, 4 Food, 5 Potions &
	 * Books, 6 Armor; addBottomTabs relies on this order when it marks the active tab.
	 */
	public static final InventoryShop[] tabInventories;
	public static final InventoryShop enchantmentsInventory;
	/**
	 * Entries 0–7 are the short block pages and 8–15 the pages with functional blocks, using the
	 * same wool IDs in the same order, so entry i and entry i + 8 differ only in the
	 * functional-block set.
	 */
	public static final InventoryShop[] blockTabInventories;
	/**
	 * Indexed by the pickId that CreateItemTabInventory switches on, 0 to 5.
	 */
	public static final InventoryShop[] itemTabInventories;
	/**
	 * Entries 0–3 offer the pickaxe of tiers 1–4 and entry 4 offers no pickaxe, so the index here
	 * is not the tier.
	 */
	public static final InventoryShop[] itemTabInventoriesPaxelUpgrade;
	public static InventoryShop mainPageInventory;
	/**
	 * Five prebuilt tools from MakePermanentPickaxes; the item pages only ever place copies of
	 * them, so these masters keep their tags unchanged.
	 */
	public static ItemStack[] permanentPickaxes;
	public static ItemStack[] permanentPaxels;
	/**
	 * Stays null until LoadWeapons runs.
	 */
	public static TileEntityChest loadedWeapons;

	static {
		// The array sizes must match the loop bounds at the end of initInventories (16, 6 and 5)
		// and the fixed indices used to fill them, or those loops would read null or go out of
		// bounds.
		tabInventories = new InventoryShop[7];
		enchantmentsInventory = new InventoryShop("Shop", true, 54);
		blockTabInventories = new InventoryShop[16];
		itemTabInventories = new InventoryShop[6];
		itemTabInventoriesPaxelUpgrade = new InventoryShop[5];
		mainPageInventory = new InventoryShop("Shop", true, 54);
	}

	public static void initInventories() {
		// One tag whose only key is the boolean "info"; each stack gets its own copy via
		// func_74737_b, so no two stacks share the same compound.
		NBTTagCompound infoCompound = new NBTTagCompound();
		infoCompound.func_74757_a("info", true);
		// Must run before the item pages are built, because CreateItemTabInventory and
		// CreateItemTabInventoryPaxelUpgrade index into both arrays.
		permanentPickaxes = MakePermanentPickaxes();
		permanentPaxels = MakePermanentPaxels();

		//Attachments
		tabInventories[0] = new InventoryShop("Attachments", true, 54);
		// Item overload: the item and a count come first, then a value that is 0 in almost every
		// call, then the slot, then the four prices. Here that is slot 3 for 2 gold.
		tabInventories[0].setContentsAndPrice(Mwc("eotechhybrid2"), 1, 0, 3, 0, 2, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("leupoldrailscope"), 1, 0, 4, 0, 4, 1, 0);
		tabInventories[0].setContentsAndPrice(Mwc("acog"), 1, 0, 5, 1, 2, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("microreflex"), 1, 0, 10, 2, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("reflex"), 1, 0, 19, 2, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("holographicalt"), 1, 0, 28, 2, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("bijiareflex"), 1, 0, 37, 2, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("silencer9mm"), 1, 0, 16, 1, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("silencer45acp"), 1, 0, 25, 1, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("silencer556x45"), 1, 0, 34, 2, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("silencer762x51"), 1, 0, 43, 2, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("grip2"), 1, 0, 21, 0, 0, 2, 0);
		tabInventories[0].setContentsAndPrice(Mwc("bipod"), 1, 0, 30, 0, 0, 2, 2);
		tabInventories[0].setContentsAndPrice(Mwc("laser"), 1, 0, 23, 1, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("laser2"), 1, 0, 32, 1, 0, 0, 0);
		//Explosives
		tabInventories[1] = new InventoryShop("Explosives", true, 54);
		tabInventories[1].setContentsAndPrice(Mwc("m18white"), 1, 0, 9, 1, 0, 0, 0);
		tabInventories[1].setContentsAndPrice(Mwc("flash"), 1, 0, 27, 1, 0, 0, 0);
		tabInventories[1].setContentsAndPrice(Item.func_111206_d("bwwg:impact_grenade"), 1, 0, 29, 0, 4, 0, 0);
		tabInventories[1].setContentsAndPrice(Blocks.field_150335_W, 2, 0, 13, 3, 0, 0, 0);
		tabInventories[1].setContentsAndPrice(Items.field_151033_d, 1, 0, 31, 2, 0, 0, 0);
		tabInventories[1].setContentsAndPrice(Mwc("rpg7"), 1, 0, 15, 18, 0, 6, 0);
		tabInventories[1].setContentsAndPrice(Mwc("rpg7_rocket"), 1, 0, 33, 0, 0, 4, 0);
		tabInventories[1].setContentsAndPrice(Mwc("m32_mgl"), 1, 0, 17, 0, 0, 6, 12);
		tabInventories[1].setContentsAndPrice(Mwc("grenade40mm"), 6, 0, 35, 0, 0, 0, 6);
		//Ammo
		tabInventories[2] = new InventoryShop("Ammo", true, 54);
		tabInventories[2].setContentsAndPrice(Mwc("bullet45acp"), 50, 0, 30, 1, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet9x19mm"), 64, 0, 3, 1, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet556x45"), 60, 0, 5, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet357"), 26, 0, 12, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet762x51"), 40, 0, 14, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet4570"), 64, 0, 21, 1, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet792x57"), 10, 0, 23, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet762x54"), 10, 0, 32, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("shotgun12gauge"), 5, 0, 39, 2, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet308winchester"), 8, 0, 41, 0, 0, 3, 0);
		// AddLoadedMag puts magazines on the Ammo tab at the given slot; for example, 8 makarovmag
		// stacks, each holding 8 rounds, go in slot 22 for 1 iron.
		AddLoadedMag("makarovmag", 8, 22, 1, 0, 0, 0, 8);
		AddLoadedMag("ump45mag", 25, 29, 1, 0, 0, 0, 1);
		AddLoadedMag("m249mag", 100, 4, 0, 0, 0, 1, 1);
		AddLoadedMag("apsmag_2", 20, 0, 2, 0, 0, 0, 1);
		AddLoadedMag("glock18cmag_2", 20, 1, 3, 0, 0, 0, 1);
		AddLoadedMag("uzimag_2", 32, 2, 3, 0, 0, 0, 1);
		AddLoadedMag("ak101mag_2", 30, 6, 0, 2, 0, 0, 1);
		AddLoadedMag("m4a1mag_2", 30, 7, 0, 2, 0, 0, 1);
		AddLoadedMag("stanag60", 60, 8, 0, 0, 0, 1, 1);
		AddLoadedMag("m110mag_2", 10, 15, 0, 1, 0, 0, 1);
		AddLoadedMag("scarhmag_2", 20, 16, 0, 2, 0, 0, 1);
		AddLoadedMag("scar40mag", 40, 17, 0, 0, 0, 1, 1);
		AddLoadedMag("m17mag", 17, 9, 1, 0, 0, 0, 1);
		AddLoadedMag("mp5a5mag", 30, 10, 3, 0, 0, 0, 1);
		AddLoadedMag("hk50drum", 50, 11, 0, 2, 0, 0, 1);
		AddLoadedMag("origin12drummag", 20, 37, 0, 0, 0, 2, 1);
		AddLoadedMag("origin12mag", 5, 38, 5, 0, 0, 0, 1);
		AddLoadedMag("r700mag10rnd", 10, 33, 0, 1, 1, 0, 1);
		AddLoadedMag("ssg08mag", 8, 42, 0, 0, 6, 0, 1);

		//Weapons
		tabInventories[3] = new InventoryShop("Weapons", true, 54);
		tabInventories[3].setContentsAndPrice(Mwc("uzi"), 1, 0, 1, 12, 0, 1, 0);
		tabInventories[3].setContentsAndPrice(Mwc("ump_45"), 1, 0, 2, 0, 4, 2, 0);
		tabInventories[3].setContentsAndPrice(Mwc("mp5a5"), 1, 0, 3, 6, 0, 7, 0);
		tabInventories[3].setContentsAndPrice(Mwc("ak101"), 1, 0, 5, 10, 15, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("m4a1"), 1, 0, 6, 0, 12, 0, 3);
		tabInventories[3].setContentsAndPrice(Mwc("scar_h_cqc"), 1, 0, 7, 0, 0, 9, 3);
		tabInventories[3].setContentsAndPrice(Mwc("remington870"), 1, 0, 19, 0, 5, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("hs12"), 1, 0, 20, 0, 0, 4, 0);
		tabInventories[3].setContentsAndPrice(Mwc("origin12"), 1, 0, 21, 0, 0, 0, 3);
		tabInventories[3].setContentsAndPrice(Mwc("kar98k"), 1, 0, 23, 12, 12, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("remington_700"), 1, 0, 24, 0, 0, 7, 0);
		tabInventories[3].setContentsAndPrice(Mwc("ssg_08"), 1, 0, 25, 0, 0, 11, 11);
		tabInventories[3].setContentsAndPrice(Mwc("m249"), 1, 0, 36, 0, 0, 0, 6);
		tabInventories[3].setContentsAndPrice(Mwc("g2_contender"), 1, 0, 38, 1, 0, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("m17"), 1, 0, 39, 7, 0, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("aps"), 1, 0, 40, 3, 0, 1, 0);
		tabInventories[3].setContentsAndPrice(Mwc("python"), 1, 0, 41, 18, 0, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("glock_18c"), 1, 0, 42, 8, 8, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("ar10_super_sass"), 1, 0, 44, 64, 0, 0, 0);
		//Food
		tabInventories[4] = new InventoryShop("Food", true, 54);
		tabInventories[4].setContentsAndPrice(Items.field_151106_aX, 32, 0, 11, 1, 0, 0, 0);
		tabInventories[4].setContentsAndPrice(Items.field_151083_be, 5, 0, 13, 0, 0, 2, 0);
		tabInventories[4].setContentsAndPrice(Items.field_151153_ao, 1, 0, 15, 0, 4, 0, 0);
		tabInventories[4].setContentsAndPrice(Items.field_151034_e, 8, 0, 29, 1, 0, 0, 0);
		tabInventories[4].setContentsAndPrice(Items.field_151025_P, 8, 0, 31, 0, 1, 0, 0);
		// The same item as the entry at slot 15, but with 1 in the position that is 0 elsewhere,
		// and priced at one of each currency.
		tabInventories[4].setContentsAndPrice(Items.field_151153_ao, 1, 1, 33, 1, 1, 1, 1);
		//Potions & Books
		tabInventories[5] = new InventoryShop("Potions & Books", true, 54);
		ItemStack settings = new ItemStack(ModItems.BLOCKS_SETTINGS, 1);
		// Toggle entry in slot 0 of the Potions & Books page, with damage value 2. Its counterpart
		// on the enchantments page uses 3, and the block pages use 1 or leave the default.
		settings.func_151001_c("Show Enchantments [" + TextFormatting.GOLD + "Space" + TextFormatting.WHITE + "]");
		settings.func_77964_b(2);
		// The five zero arguments put the toggle in slot 0 for no cost.
		tabInventories[5].setContentsAndPriceNoNBT(settings, 0, 0, 0, 0, 0);
		AddPotion("minecraft:strong_healing", 11, 2, 0, 0, 0);
		AddSplashPotion("minecraft:strong_healing", 29, 1, 1, 0, 0);
		AddPotion("minecraft:long_swiftness", 15, 0, 2, 0, 0);
		tabInventories[5].setContentsAndPrice(ModItems.INSTANT_POTION_OF_LEVITATION, 1, 0, 22, 0, 0, 1, 0);
		AddPotion("bwwg:swiftness_5", 33, 0, 0, 0, 2);
		//Armor
		tabInventories[6] = new InventoryShop("Armor", true, 54);
		tabInventories[6].setContentsAndPrice(Mwc("usmc_vest"), 1, 0, 1, 0, 0, 1, 2);
		tabInventories[6].setContentsAndPrice(Mwc("swat_vest"), 1, 0, 3, 0, 0, 2, 0);
		tabInventories[6].setContentsAndPrice(Mwc("molle_green"), 1, 0, 5, 0, 2, 0, 0);
		tabInventories[6].setContentsAndPrice(Mwc("m43a_chest_harness"), 1, 0, 7, 2, 0, 0, 0);
		// Plain armor gets only one enchantment at level 3, while AddPermanentArmor also tags the
		// piece and adds two more enchantments.
		AddArmor("swat_helmet", 19, 18, 0, 0, 0);
		AddArmor("swat_chest", 28, 18, 0, 0, 0);
		AddArmor("swat_boots", 37, 12, 0, 0, 0);
		AddPermanentArmor("marine_helmet", 22, 0, 0, 15, 0);
		AddPermanentArmor("urban_helmet", 23, 0, 0, 15, 0);
		AddPermanentArmor("spetznaz_helmet", 24, 0, 0, 15, 0);
		AddPermanentArmor("spec_ops_helmet", 25, 0, 0, 15, 0);
		AddPermanentArmor("marine_chest", 31, 0, 20, 0, 0);
		AddPermanentArmor("urban_chest", 32, 0, 20, 0, 0);
		AddPermanentArmor("spetznaz_chest", 33, 0, 20, 0, 0);
		AddPermanentArmor("spec_ops_chest", 34, 0, 20, 0, 0);
		AddPermanentArmor("marine_boots", 40, 0, 0, 0, 6);
		AddPermanentArmor("urban_boots", 41, 0, 0, 0, 6);
		AddPermanentArmor("spetznaz_boots", 42, 0, 0, 0, 6);
		AddPermanentArmor("spec_ops_boots", 43, 0, 0, 0, 6);

		//Blocks, one tab per wool colour, without and with functional blocks
		blockTabInventories[0] = CreateBlockTabInventory(14, infoCompound, false);
		blockTabInventories[1] = CreateBlockTabInventory(11, infoCompound, false);
		blockTabInventories[2] = CreateBlockTabInventory(5, infoCompound, false);
		blockTabInventories[3] = CreateBlockTabInventory(4, infoCompound, false);
		blockTabInventories[4] = CreateBlockTabInventory(1, infoCompound, false);
		blockTabInventories[5] = CreateBlockTabInventory(3, infoCompound, false);
		blockTabInventories[6] = CreateBlockTabInventory(10, infoCompound, false);
		blockTabInventories[7] = CreateBlockTabInventory(2, infoCompound, false);
		blockTabInventories[8] = CreateBlockTabInventory(14, infoCompound, true);
		blockTabInventories[9] = CreateBlockTabInventory(11, infoCompound, true);
		blockTabInventories[10] = CreateBlockTabInventory(5, infoCompound, true);
		blockTabInventories[11] = CreateBlockTabInventory(4, infoCompound, true);
		blockTabInventories[12] = CreateBlockTabInventory(1, infoCompound, true);
		blockTabInventories[13] = CreateBlockTabInventory(3, infoCompound, true);
		blockTabInventories[14] = CreateBlockTabInventory(10, infoCompound, true);
		blockTabInventories[15] = CreateBlockTabInventory(2, infoCompound, true);
		//Items
		itemTabInventories[0] = CreateItemTabInventory(0, infoCompound);
		itemTabInventories[1] = CreateItemTabInventory(1, infoCompound);
		itemTabInventories[2] = CreateItemTabInventory(2, infoCompound);
		itemTabInventories[3] = CreateItemTabInventory(3, infoCompound);
		itemTabInventories[4] = CreateItemTabInventory(4, infoCompound);
		itemTabInventories[5] = CreateItemTabInventory(5, infoCompound);
		// With a pickaxe offer
		itemTabInventoriesPaxelUpgrade[0] = CreateItemTabInventoryPaxelUpgrade(1, infoCompound);
		itemTabInventoriesPaxelUpgrade[1] = CreateItemTabInventoryPaxelUpgrade(2, infoCompound);
		itemTabInventoriesPaxelUpgrade[2] = CreateItemTabInventoryPaxelUpgrade(3, infoCompound);
		itemTabInventoriesPaxelUpgrade[3] = CreateItemTabInventoryPaxelUpgrade(4, infoCompound);
		// Without a pickaxe offer
		itemTabInventoriesPaxelUpgrade[4] = CreateItemTabInventoryPaxelUpgrade(0, infoCompound);

		//Main page
		mainPageInventory.func_70299_a(3, CreateTab(Mwc("ump_45"), "Weapons"));
		mainPageInventory.func_70299_a(5, CreateTab(Mwc("bullet762x35"), "Ammo"));
		mainPageInventory.func_70299_a(10, CreateTab(Mwc("m67frag"), "Explosives"));
		mainPageInventory.func_70299_a(16, CreateTab(Mwc("reflex"), "Attachments"));
		mainPageInventory.func_70299_a(22, CreateTab(Blocks.field_150377_bs, "Blocks"));
		mainPageInventory.func_70299_a(28, CreateTab(Items.field_185155_bH, "Potions & Books"));
		mainPageInventory.func_70299_a(34, CreateTab(Items.field_151163_ad, "Armor"));
		mainPageInventory.func_70299_a(39, CreateTab(Items.field_151131_as, "Items"));
		mainPageInventory.func_70299_a(41, CreateTab(Items.field_151025_P, "Food"));

		mainPageInventory.func_70299_a(45, CreateTab(Mwc("reflex"), "Attachments"));
		mainPageInventory.func_70299_a(46, CreateTab(Mwc("m67frag"), "Explosives"));
		mainPageInventory.func_70299_a(47, CreateTab(Mwc("bullet762x35"), "Ammo"));
		mainPageInventory.func_70299_a(48, CreateTab(Mwc("ump_45"), "Weapons"));
		mainPageInventory.func_70299_a(49, CreateTab(Blocks.field_150377_bs, "Blocks"));
		mainPageInventory.func_70299_a(50, CreateTab(Items.field_151131_as, "Items"));
		mainPageInventory.func_70299_a(51, CreateTab(Items.field_151025_P, "Food"));
		mainPageInventory.func_70299_a(52, CreateTab(Items.field_185155_bH, "Potions & Books"));
		mainPageInventory.func_70299_a(53, CreateTab(Items.field_151163_ad, "Armor"));

		// Runs after every page has its contents, so the tab row written next replaces whatever
		// sits in slots 45–53.
		CreateEnchantmentsTabInventory();
		// The second argument is the slot of the page's own tab: the enchantments page shares slot
		// 52 with Potions & Books, and the block and item pages share 49 and 50.
		addBottomTabs(enchantmentsInventory, 52);
		addBottomTabs(tabInventories[0], 45);
		addBottomTabs(tabInventories[1], 46);
		addBottomTabs(tabInventories[2], 47);
		addBottomTabs(tabInventories[3], 48);
		addBottomTabs(tabInventories[4], 51);
		addBottomTabs(tabInventories[5], 52);
		addBottomTabs(tabInventories[6], 53);
		// The bounds 16, 6 and 5 are the array lengths set in the static block.
		for(int i = 0; i < 16; i++) {
			addBottomTabs(blockTabInventories[i], 49);
		}
		for(int i = 0; i < 6; i++) {
			addBottomTabs(itemTabInventories[i], 50);
		}
		for(int i = 0; i < 5; i++) {
			addBottomTabs(itemTabInventoriesPaxelUpgrade[i], 50);
		}
	}

	/**
	 * Writes the nine navigation tabs into slots 45–53, in the order Attachments, Explosives,
	 * Ammo, Weapons, Blocks, Items, Food, Potions & Books, Armor. It then replaces the tab at
	 * inventorySlot with a marker stack, so the page's own tab shows as in use; inventorySlot
	 * should therefore be between 45 and 53.
	 */
	static void addBottomTabs(IInventory inventory, int inventorySlot) {
		inventory.func_70299_a(45, CreateTab(Mwc("reflex"), "Attachments"));
		inventory.func_70299_a(46, CreateTab(Mwc("m67frag"), "Explosives"));
		inventory.func_70299_a(47, CreateTab(Mwc("bullet762x35"), "Ammo"));
		inventory.func_70299_a(48, CreateTab(Mwc("ump_45"), "Weapons"));
		inventory.func_70299_a(49, CreateTab(Blocks.field_150377_bs, "Blocks"));
		inventory.func_70299_a(50, CreateTab(Items.field_151131_as, "Items"));
		inventory.func_70299_a(51, CreateTab(Items.field_151025_P, "Food"));
		inventory.func_70299_a(52, CreateTab(Items.field_185155_bH, "Potions & Books"));
		inventory.func_70299_a(53, CreateTab(Items.field_151163_ad, "Armor"));
		// The marker is built anew on every call and given damage value 15 and a display name of
		// its own.
		ItemStack usedSlotStack = new ItemStack(Blocks.field_150397_co, 1);
		usedSlotStack.func_77964_b(15);
		usedSlotStack.func_151001_c("");
		inventory.func_70299_a(inventorySlot, usedSlotStack);
	}

	/**
	 * Returns a single-item stack whose display name is the page title; the same name is used on
	 * the bottom row and on the main page.
	 */
	static ItemStack CreateTab(Item item, String name) {
		ItemStack stack = new ItemStack(item, 1);
		stack.func_151001_c(name);
		return stack;
	}

	/**
	 * Block overload of CreateTab, with the same result.
	 */
	static ItemStack CreateTab(Block block, String name) {
		ItemStack stack = new ItemStack(block, 1);
		stack.func_151001_c(name);
		return stack;
	}

	/**
	 * Looks up an item registered under the "mwc" namespace by its path; every item name passed in
	 * this file gets that prefix.
	 */
	static Item Mwc(String s) {
		return Item.func_111206_d("mwc:" + s);
	}

	/**
	 * Must run before LoadedWeapon. The cast requires the tile entity at this fixed position to be
	 * a chest, and that position must be loaded in the given world.
	 */
	public static void LoadWeapons(World world) {
		loadedWeapons = (TileEntityChest) world.func_175625_s(new BlockPos(0, 162, 3022));
	}

	/**
	 * Returns a copy of the stack in chest slot n, so callers can change or hand out the result
	 * without altering the chest.
	 */
	public static ItemStack LoadedWeapon(int n) {
		return loadedWeapons.func_70301_a(n).func_77946_l();
	}

	/**
	 * Makes a stack of magCount magazines and replaces its whole tag with one holding mwc.Ammo =
	 * bulletCount. All magazines in the stack therefore share that ammo value, for example 25 for
	 * ump45mag.
	 */
	static void AddLoadedMag(String name, int bulletCount, int index, int iron, int gold, int diamond, int emerald, int magCount) {
		ItemStack mag = new ItemStack(Mwc(name), magCount);
		NBTTagCompound ammoNbt = new NBTTagCompound();
		NBTTagCompound mwcCompound = new NBTTagCompound();
		mwcCompound.func_74768_a("Ammo", bulletCount);
		ammoNbt.func_74782_a("mwc", mwcCompound);
		mag.func_77982_d(ammoNbt);
		// Always targets the Ammo tab, tabInventories[2], so that tab must already exist when this
		// runs.
		tabInventories[2].setContentsAndPrice(mag, index, iron, gold, diamond, emerald);
	}

	/**
	 * Makes one potion whose tag holds only the "Potion" key with the given registry name, which
	 * selects the effect, and puts it on the Potions & Books tab.
	 */
	static void AddPotion(String potionName, int index, int iron, int gold, int diamond, int emerald) {
		ItemStack potion = new ItemStack(Items.field_151068_bn, 1);
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("Potion", potionName);
		potion.func_77982_d(compound);
		tabInventories[5].setContentsAndPrice(potion, index, iron, gold, diamond, emerald);
	}

	/**
	 * Same as AddPotion except for the item type it creates; the tag is built the same way.
	 */
	static void AddSplashPotion(String potionName, int index, int iron, int gold, int diamond, int emerald) {
		ItemStack potion = new ItemStack(Items.field_185155_bH, 1);
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("Potion", potionName);
		potion.func_77982_d(compound);
		tabInventories[5].setContentsAndPrice(potion, index, iron, gold, diamond, emerald);
	}

	/**
	 * The tag is set before the enchantments are added. Enchantments are written into the stack's
	 * tag, so replacing the tag afterwards would remove them.
	 */
	static void AddPermanentArmor(String name, int index, int iron, int gold, int diamond, int emerald) {
		ItemStack armor = new ItemStack(Mwc(name), 1);
		NBTTagCompound armorCompound = new NBTTagCompound();
		// "Permanent" and "Unbreakable" are the same two flags MakeTool sets on the pickaxes and
		// paxels.
		armorCompound.func_74757_a("Permanent", true);
		armorCompound.func_74757_a("Unbreakable", true);
		armor.func_77982_d(armorCompound);
		armor.func_77966_a(Enchantments.field_190941_k, 1);
		armor.func_77966_a(Enchantments.field_190940_C, 1);
		armor.func_77966_a(Enchantments.field_185297_d, 3);
		tabInventories[6].setContentsAndPrice(armor, index, iron, gold, diamond, emerald);
	}

	static void AddArmor(String name, int index, int iron, int gold, int diamond, int emerald) {
		ItemStack armor = new ItemStack(Mwc(name), 1);
		armor.func_77966_a(Enchantments.field_185297_d, 3);
		tabInventories[6].setContentsAndPrice(armor, index, iron, gold, diamond, emerald);
	}

	/**
	 * Fills the fixed enchantmentsInventory page: a toggle in slot 0, then one book per level. The
	 * books are read by registry name from the "bwwg" namespace, and higher levels sit in higher
	 * rows, nine slots apart.
	 */
	static void CreateEnchantmentsTabInventory() {
		// Enchantments tab
		ItemStack settings = new ItemStack(ModItems.BLOCKS_SETTINGS, 1);
		settings.func_151001_c("Show Potions [" + TextFormatting.GOLD + "Space" + TextFormatting.WHITE + "]");
		settings.func_77964_b(3);
		// Damage value 3 on this toggle, against 2 on the Potions & Books page.
		enchantmentsInventory.setContentsAndPriceNoNBT(settings, 0, 0, 0, 0, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_knockback_i"), 1, 0, 38, 0, 0, 3, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_knockback_ii"), 1, 0, 29, 0, 0, 0, 3);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_fire_aspect_i"), 1, 0, 39, 0, 0, 5, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_fire_aspect_ii"), 1, 0, 30, 0, 0, 0, 5);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_ammo_saving_i"), 1, 0, 40, 0, 2, 0, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_ammo_saving_ii"), 1, 0, 31, 0, 0, 3, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_ammo_saving_iii"), 1, 0, 22, 0, 0, 0, 4);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_feather_falling_i"), 1, 0, 41, 1, 0, 0, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_feather_falling_ii"), 1, 0, 32, 0, 2, 0, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_feather_falling_iii"), 1, 0, 23, 0, 0, 3, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_feather_falling_iv"), 1, 0, 14, 0, 0, 0, 4);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_glowing_i"), 1, 0, 42, 3, 0, 0, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_glowing_ii"), 1, 0, 33, 0, 5, 0, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_glowing_iii"), 1, 0, 24, 0, 0, 2, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_glowing_iv"), 1, 0, 15, 0, 0, 5, 0);
		enchantmentsInventory.setContentsAndPrice(Item.func_111206_d("bwwg:book_glowing_v"), 1, 0, 6, 0, 0, 0, 3);
	}

	/**
	 * Builds one block page for a wool colour. Both variants share the wool, floor, chest and
	 * other basics but place them in different slots; for example, the wool floor sits at 41 in
	 * both, but the ice floor moves from 32 to 23. Only the variant with functional blocks adds
	 * the dispensers, gates and redstone items and sets the toggle's damage value to 1.
	 */
	static InventoryShop CreateBlockTabInventory(int woolID, NBTTagCompound infoCompound, boolean isComplex) {
		final InventoryShop result = new InventoryShop("Blocks", true, 54);
		// Floor items are sold in stacks of 9, each with its own copy of the "info" tag; these go
		// through the NoNBT overload, while the gate blocks below go through the plain stack
		// overload.
		ItemStack endStoneFloor = new ItemStack(ModItems.ENDSTONEFLOOR, 9);
		endStoneFloor.func_77982_d(infoCompound.func_74737_b());
		ItemStack iceFloor = new ItemStack(ModItems.BLUEICEFLOOR, 9);
		iceFloor.func_77982_d(infoCompound.func_74737_b());
		ItemStack woolFloor = new ItemStack(WoolFloorFromWoolID(woolID), 9);
		woolFloor.func_77982_d(infoCompound.func_74737_b());
		// Looked up by registry name; if that name were not registered, the resulting stack would
		// not hold the gate block.
		ItemStack gateController = new ItemStack(Block.func_149684_b("bwwg:gate_controller"));
		gateController.func_77982_d(infoCompound.func_74737_b());
		ItemStack gate = new ItemStack(Block.func_149684_b("bwwg:gate"), 5);
		gate.func_77982_d(infoCompound.func_74737_b());
		ItemStack settings = new ItemStack(ModItems.BLOCKS_SETTINGS, 1);
		if(isComplex) {
			settings.func_77964_b(1);
			settings.func_151001_c("Hide Functional Blocks [" + TextFormatting.GOLD + "Space" + TextFormatting.WHITE + "]");
			result.setContentsAndPriceNoNBT(settings, 0, 0, 0, 0, 0);
			// Item or block overload, so the 4 is the count and slot 8 holds the stack.
			result.setContentsAndPrice(Blocks.field_150343_Z, 4, 0, 8, 0, 0, 0, 1);
			// Dispensers in slots 2–6 hold 1, 2, 4, 8 and 16 TNT for 2, 3, 6, 12 and 24 of the
			// first currency, which is 1.5 times the TNT count once the count reaches 2.
			result.setContentsAndPrice(MakeTntDispenser(1), 2, 2, 0, 0, 0);
			result.setContentsAndPrice(MakeTntDispenser(2), 3, 3, 0, 0, 0);
			result.setContentsAndPrice(MakeTntDispenser(4), 4, 6, 0, 0, 0);
			result.setContentsAndPrice(MakeTntDispenser(8), 5, 12, 0, 0, 0);
			result.setContentsAndPrice(MakeTntDispenser(16), 6, 24, 0, 0, 0);
			result.setContentsAndPriceNoNBT(woolFloor, 41, 2, 0, 0, 0);
			// The wool ID goes in the position that is 0 in the other calls, so the wool sold
			// matches the page's colour.
			result.setContentsAndPrice(Blocks.field_150325_L, 32, woolID, 39, 2, 0, 0, 0);
			result.setContentsAndPriceNoNBT(iceFloor, 32, 0, 1, 0, 0);
			result.setContentsAndPrice(Blocks.field_150403_cj, 32, 0, 30, 0, 1, 0, 0);
			result.setContentsAndPriceNoNBT(endStoneFloor, 23, 4, 1, 0, 0);
			result.setContentsAndPrice(Blocks.field_150377_bs, 32, 0, 21, 4, 1, 0, 0);
			result.setContentsAndPrice(Blocks.field_150486_ae, 1, 0, 43, 2, 2, 0, 0);
			result.setContentsAndPrice(Blocks.field_150468_ap, 8, 0, 34, 1, 0, 0, 0);
			result.setContentsAndPrice(Blocks.field_150476_ad, 32, 0, 44, 0, 0, 1, 0);
			result.setContentsAndPrice(Blocks.field_180407_aO, 4, 0, 35, 1, 0, 0, 0);
			result.setContentsAndPrice(Blocks.field_150360_v, 1, 0, 25, 0, 0, 15, 0);
			result.setContentsAndPrice(Items.field_151155_ap, 1, 0, 26, 1, 0, 0, 0);
			result.setContentsAndPrice(Items.field_151139_aw, 8, 0, 36, 1, 0, 0, 0);
			result.setContentsAndPrice(Blocks.field_150442_at, 6, 0, 37, 1, 0, 0, 0);
			result.setContentsAndPrice(Items.field_151137_ax, 12, 0, 28, 1, 0, 0, 0);
			result.setContentsAndPrice(Blocks.field_150429_aA, 3, 0, 27, 1, 0, 0, 0);
			result.setContentsAndPrice(gateController, 18, 0, 0, 2, 0);
			result.setContentsAndPrice(gate, 19, 2, 0, 0, 0);
		}
		else {
			settings.func_151001_c("Show Functional Blocks [" + TextFormatting.GOLD + "Space" + TextFormatting.WHITE + "]");
			result.setContentsAndPriceNoNBT(settings, 0, 0, 0, 0, 0);
			result.setContentsAndPriceNoNBT(woolFloor, 41, 2, 0, 0, 0);
			result.setContentsAndPrice(Blocks.field_150325_L, 32, woolID, 39, 2, 0, 0, 0);
			result.setContentsAndPriceNoNBT(iceFloor, 23, 0, 1, 0, 0);
			result.setContentsAndPrice(Blocks.field_150403_cj, 32, 0, 21, 0, 1, 0, 0);
			result.setContentsAndPriceNoNBT(endStoneFloor, 5, 4, 1, 0, 0);
			result.setContentsAndPrice(Blocks.field_150377_bs, 32, 0, 3, 4, 1, 0, 0);
			result.setContentsAndPrice(Blocks.field_150486_ae, 1, 0, 34, 2, 2, 0, 0);
			result.setContentsAndPrice(Blocks.field_150468_ap, 8, 0, 16, 1, 0, 0, 0);
			result.setContentsAndPrice(Items.field_151139_aw, 8, 0, 10, 1, 0, 0, 0);
			result.setContentsAndPrice(Blocks.field_150343_Z, 4, 0, 28, 0, 0, 0, 1);
		}
		return result;
	}

	/**
	 * Returns one dispenser whose BlockEntityTag pre-fills slot 4 of its inventory with tntCount
	 * TNT. For example, tntCount 8 gives an Items list with one entry {Slot: 4, id: "tnt", Count:
	 * 8} and the name "Dispenser [8 TNT]".
	 */
	static ItemStack MakeTntDispenser(int tntCount) {
		ItemStack result = new ItemStack(Blocks.field_150367_z, 1);
		NBTTagCompound compound = new NBTTagCompound();
		NBTTagCompound blockEntityTag = new NBTTagCompound();
		NBTTagList items = new NBTTagList();
		NBTTagCompound tntSlot = new NBTTagCompound();
		tntSlot.func_74768_a("Slot", 4);
		tntSlot.func_74778_a("id", "tnt");
		// Count is written as an int tag; in this item format, stored counts are normally single
		// bytes.
		tntSlot.func_74768_a("Count", tntCount);
		items.func_74742_a(tntSlot);
		blockEntityTag.func_74782_a("Items", items);
		compound.func_74782_a("BlockEntityTag", blockEntityTag);
		result.func_77982_d(compound);
		result.func_151001_c("Dispenser [" + tntCount + " TNT]");
		return result;
	}

	/**
	 * Offers a pickaxe and a paxel by pickId. The prices array holds eight values: the first four
	 * price the pickaxe and the last four the paxel. The pickaxe goes in slot index and the paxel
	 * two slots to its right. For example, pickId 1 puts pickaxe tier 1 in slot 3 for 2 gold and
	 * paxel tier 0 in slot 5 for 1 iron. pickId 5 puts only paxel tier 4 in slot 4, and any other
	 * pickId adds neither.
	 */
	static InventoryShop CreateItemTabInventory(int pickId, NBTTagCompound infoCompound) {
		final InventoryShop result = new InventoryShop("Items", true, 54);
		ItemStack pickaxe = null;
		ItemStack paxel = null;
		int[] prices;
		int index = 0;
		switch(pickId) {
		case 0:
			pickaxe = permanentPickaxes[0].func_77946_l();
			prices = new int[]{2, 0, 0, 0, 1, 0, 0, 0};
			index = 4;
			break;
		case 1:
			pickaxe = permanentPickaxes[1].func_77946_l();
			paxel = permanentPaxels[0].func_77946_l();
			prices = new int[]{0, 2, 0, 0, 1, 0, 0, 0};
			index = 3;
			break;
		case 2:
			pickaxe = permanentPickaxes[2].func_77946_l();
			paxel = permanentPaxels[1].func_77946_l();
			prices = new int[]{0, 0, 2, 0, 0, 1, 0, 0};
			index = 3;
			break;
		case 3:
			pickaxe = permanentPickaxes[3].func_77946_l();
			paxel = permanentPaxels[2].func_77946_l();
			prices = new int[]{0, 0, 0, 2, 0, 0, 1, 0};
			index = 3;
			break;
		case 4:
			pickaxe = permanentPickaxes[4].func_77946_l();
			paxel = permanentPaxels[3].func_77946_l();
			prices = new int[]{3, 3, 3, 3, 0, 0, 0, 1};
			index = 3;
			break;
		case 5:
			paxel = permanentPaxels[4].func_77946_l();
			prices = new int[]{3, 3, 3, 3, 1, 1, 1, 1};
			index = 2;
			break;
		default:
			// The default case allocates only four prices, but the paxel stays null there, so
			// indices 4–7 are never read.
			prices = new int[4];
			break;
		}

		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74757_a("Permanent", true);
		if(pickaxe != null) {
			// The shop keeps a copy of the tag made before "info" is added, so nbts holds the
			// tool's tag without that flag, while the stack on display carries it.
			result.nbts[index] = pickaxe.func_77978_p().func_74737_b();
			pickaxe.func_77978_p().func_74757_a("info", true);
			// The pickaxe is already a copy, so setting "info" on its tag leaves permanentPickaxes
			// untouched.
			result.setContentsAndPriceNoNBT(pickaxe, index, prices[0], prices[1], prices[2], prices[3]);
		}
		if(paxel != null) {
			result.nbts[index + 2] = paxel.func_77978_p().func_74737_b();
			paxel.func_77978_p().func_74757_a("info", true);
			result.setContentsAndPriceNoNBT(paxel, index + 2, prices[4], prices[5], prices[6], prices[7]);
		}
		ItemStack floorPlacer = new ItemStack(ModItems.FLOOR_PLACER, 1);
		floorPlacer.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPriceNoNBT(floorPlacer, 40, 0, 0, 2, 0);
		// Item overload: count 1 in slot 34.
		result.setContentsAndPrice(Items.field_151079_bi, 1, 0, 34, 0, 0, 2, 1);
		ItemStack shears = new ItemStack(Items.field_151097_aZ);
		// Shears here carry a level 3 enchantment; the pickaxe-upgrade variant of this page sells
		// them unenchanted.
		shears.func_77966_a(Enchantments.field_185305_q, 3);
		result.setContentsAndPrice(shears, 23, 2, 0, 0, 0);
		ItemStack playerTracker = new ItemStack(ModItems.PLAYERTRACKER, 1);
		playerTracker.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPriceNoNBT(playerTracker, 16, 0, 0, 0, 5);
		result.setContentsAndPrice(Items.field_151131_as, 1, 0, 21, 3, 0, 0, 0);
		result.setContentsAndPrice(Items.field_151124_az, 1, 0, 10, 0, 0, 1, 0);
		ItemStack airWalkerBoat = new ItemStack(ModItems.AIRWALKERITEMBOAT);
		airWalkerBoat.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPrice(airWalkerBoat, 28, 0, 0, 0, 20);

		return result;
	}

	/**
	 * Same layout as CreateItemTabInventory, without the paxel and with the pickaxe always in slot
	 * 4. A tier of 0 skips the pickaxe. Tiers 1–3 cost 2 of the currency at position tier, for
	 * example tier 2 costs 2 diamond. Tier 4 costs 3 of each of the four currencies.
	 */
	private static InventoryShop CreateItemTabInventoryPaxelUpgrade(int pickaxeTier, NBTTagCompound infoCompound) {
		InventoryShop result = new InventoryShop("Items", true, 54);

		if(pickaxeTier != 0) {
			ItemStack pickaxe = permanentPickaxes[pickaxeTier].func_77946_l();
			// Five entries are allocated, but only the first four are passed as prices.
			int[] prices = new int[5];
			if(pickaxeTier != 4) {
				prices[pickaxeTier] = 2;
			} else {
				prices[0] = 3;
				prices[1] = 3;
				prices[2] = 3;
				prices[3] = 3;
			}
			// As in CreateItemTabInventory, the shop stores the tag copy made before "info" is
			// added, and the permanentPickaxes entry is left unchanged.
			result.nbts[4] = pickaxe.func_77978_p().func_74737_b();
			pickaxe.func_77978_p().func_74757_a("info", true);
			result.setContentsAndPriceNoNBT(pickaxe, 4, prices[0], prices[1], prices[2], prices[3]);
		}

		ItemStack floorPlacer = new ItemStack(ModItems.FLOOR_PLACER, 1);
		floorPlacer.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPriceNoNBT(floorPlacer, 40, 0, 0, 2, 0);
		result.setContentsAndPrice(Items.field_151079_bi, 1, 0, 34, 0, 0, 2, 1);
		result.setContentsAndPrice(Items.field_151097_aZ, 1, 0, 23, 2, 0, 0, 0);
		ItemStack playerTracker = new ItemStack(ModItems.PLAYERTRACKER, 1);
		playerTracker.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPriceNoNBT(playerTracker, 16, 0, 0, 0, 5);
		result.setContentsAndPrice(Items.field_151131_as, 1, 0, 21, 3, 0, 0, 0);
		result.setContentsAndPrice(Items.field_151124_az, 1, 0, 10, 0, 0, 1, 0);
		ItemStack airWalkerBoat = new ItemStack(ModItems.AIRWALKERITEMBOAT);
		airWalkerBoat.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPrice(airWalkerBoat, 28, 0, 0, 0, 20);

		return result;
	}

	/**
	 * Tiers 0–3 are plain permanent tools of four item types; tier 4 is the same item as tier 3,
	 * made through MakeOpTool.
	 */
	private static ItemStack[] MakePermanentPickaxes() {
		ItemStack[] result = new ItemStack[5];
		result[0] = MakeTool(Items.field_151039_o);
		result[1] = MakeTool(Items.field_151050_s);
		result[2] = MakeTool(Items.field_151035_b);
		result[3] = MakeTool(Items.field_151046_w);
		result[4] = MakeOpTool(Items.field_151046_w);
		return result;
	}

	/**
	 * Same tier layout as MakePermanentPickaxes, using the paxel items.
	 */
	private static ItemStack[] MakePermanentPaxels() {
		ItemStack[] result = new ItemStack[5];
		result[0] = MakeTool(ModItems.WOOD_PAXEL);
		result[1] = MakeTool(ModItems.STONE_PAXEL);
		result[2] = MakeTool(ModItems.IRON_PAXEL);
		result[3] = MakeTool(ModItems.DIAMOND_PAXEL);
		result[4] = MakeOpTool(ModItems.DIAMOND_PAXEL);
		return result;
	}

	/**
	 * Gives one item with a new tag holding Permanent and Unbreakable both true.
	 */
	private static ItemStack MakeTool(Item item) {

		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74757_a("Permanent", true);
		compound.func_74757_a("Unbreakable", true);

		ItemStack stack = new ItemStack(item, 1);
		stack.func_77982_d(compound);
		return stack;
	}

	/**
	 * Same as MakeTool, plus a level 5 enchantment. It is added after the tag is set, so the
	 * enchantment lands in that tag instead of being replaced by it.
	 */
	private static ItemStack MakeOpTool(Item item) {

		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74757_a("Permanent", true);
		compound.func_74757_a("Unbreakable", true);

		ItemStack stack = new ItemStack(item, 1);
		stack.func_77982_d(compound);
		stack.func_77966_a(Enchantments.field_185305_q, 5);
		return stack;
	}

	/**
	 * Maps the eight wool IDs used by the block pages (1, 2, 3, 4, 5, 10, 11, 14) to their floor
	 * items. Any other ID returns the empty item, so CreateBlockTabInventory would then build a
	 * floor stack holding no item.
	 */
	public static Item WoolFloorFromWoolID(int woolID) {
		switch(woolID) {
		case 1:
			return ModItems.ORANGEWOOLFLOOR;
		case 2:
			return ModItems.MAGENTAWOOLFLOOR;
		case 3:
			return ModItems.CYANWOOLFLOOR;
		case 4:
			return ModItems.YELLOWWOOLFLOOR;
		case 5:
			return ModItems.GREENWOOLFLOOR;
		case 10:
			return ModItems.PURPLEWOOLFLOOR;
		case 11:
			return ModItems.BLUEWOOLFLOOR;
		case 14:
			return ModItems.REDWOOLFLOOR;
		default:
			return Items.field_190931_a;
		}
	}
}
