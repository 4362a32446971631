/*
 * Builds every shop page as static InventoryShop objects: seven category tabs, eight block tabs
 * that differ by wool ID, five item tabs keyed by tool tier, four paxel-upgrade item tabs, and a
 * main page. initInventories must run before any array or mainPageInventory is read. It first
 * builds the permanent pickaxe and paxel arrays, because the item tab builders copy from them. It
 * then fills each tab through setContentsAndPrice or the Add helpers, which write straight into
 * fixed tabInventories entries. Finally each tab page gets a bottom row of nine navigation icons
 * in slots 45 to 53, with the current tab's own icon replaced by a marker stack.
 */
package me.lits76.bedwarswithgunsmod.gui;

import me.lits76.bedwarswithgunsmod.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryHolder
{
	/**
	 * Category tabs from 0 (Attachments) to 6 (Armor), in the order initInventories creates them;
	 * entries stay null until that method runs.
	 */
	public static final InventoryShop[] tabInventories = new InventoryShop[7];
	/**
	 * All eight block tabs share one layout and differ only in the wool and wool floor stacks
	 * chosen by their wool ID.
	 */
	public static final InventoryShop[] blockTabInventories = new InventoryShop[8];
	/**
	 * Entry i is the Items page built by CreateItemTabInventory for pickId i.
	 */
	public static final InventoryShop[] itemTabInventories = new InventoryShop[5];
	/**
	 * Items pages that offer a pickaxe but no paxel; entries 0 to 2 hold pickaxe tiers 1 to 3, and
	 * entry 3 holds tier 0, which sells no pickaxe.
	 */
	public static final InventoryShop[] itemTabInventoriesPaxelUpgrade = new InventoryShop[4];
	/**
	 * Created when the class loads, but its slots stay empty until initInventories fills them.
	 */
	public static InventoryShop mainPageInventory = new InventoryShop("Shop", true, 54);
	/**
	 * Tool stacks indexed by tier 0 to 3; the item tab builders copy entries from these arrays, so
	 * both must be set before those builders run.
	 */
	public static ItemStack[] permanentPickaxes;
	public static ItemStack[] permanentPaxels;

	/**
	 * Must run before any shop page is shown. Calling it again rebuilds every array entry, but
	 * mainPageInventory is reused and only has its slots overwritten.
	 */
	public static void initInventories()
	{	
		// Built once and handed to every block and item tab builder, which use it for the display
		// stacks of mod items.
		NBTTagCompound infoCompound = new NBTTagCompound(); infoCompound.func_74757_a("info", true);
		
		// Must stay ahead of CreateItemTabInventory and CreateItemTabInventoryPaxelUpgrade below:
		// they index both arrays and would throw a NullPointerException on the first run if these
		// were still null.
		permanentPickaxes = MakePermanentPickaxes();
		permanentPaxels = MakePermanentPaxels();
		
		tabInventories[0] = new InventoryShop("Attachments", true, 54);
		// The last five arguments follow AddLoadedMag's order: slot index, then the iron, gold,
		// diamond and emerald prices. Here the item goes in slot 3 for 2 gold. Slots 45 to 53 stay
		// free for the bottom tab row.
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
		
		tabInventories[0].setContentsAndPrice(Mwc("m4carbinehandguard"), 1, 0, 39, 1, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("kar98krail"), 1, 0, 40, 1, 0, 0, 0);
		tabInventories[0].setContentsAndPrice(Mwc("fabdefensemount"), 1, 0, 41, 1, 0, 0, 0);

		tabInventories[1] = new InventoryShop("Explosives", true, 54);
		tabInventories[1].setContentsAndPrice(Mwc("m18white"), 1, 0, 9, 1, 0, 0, 0);
		tabInventories[1].setContentsAndPrice(Mwc("flash"), 1, 0, 27, 1, 0, 0, 0);
		tabInventories[1].setContentsAndPrice(Mwc("m67frag"), 1, 0, 11, 1, 0, 0, 0);
		tabInventories[1].setContentsAndPrice(Mwc("impactgrenade"), 1, 0, 29, 0, 3, 0, 0);
		tabInventories[1].setContentsAndPrice(Blocks.field_150335_W, 6, 0, 13, 0, 3, 0, 0);
		tabInventories[1].setContentsAndPrice(Items.field_151033_d, 1, 0, 31, 2, 0, 0, 0);
		tabInventories[1].setContentsAndPrice(Mwc("rpg7"), 1, 0, 15, 15, 0, 3, 0);
		tabInventories[1].setContentsAndPrice(Mwc("rpg7_rocket"), 1, 0, 33, 0, 0, 5, 0);
		tabInventories[1].setContentsAndPrice(Mwc("m32_mgl"), 1, 0, 17, 0, 0, 6, 6);
		tabInventories[1].setContentsAndPrice(Mwc("grenade40mm"), 6, 0, 35, 0, 0, 0, 6);
		
		tabInventories[2] = new InventoryShop("Ammo", true, 54);
		tabInventories[2].setContentsAndPrice(Mwc("bullet45acp"), 32, 0, 30, 2, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet9x19mm"), 64, 0, 3, 1, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet556x45"), 60, 0, 5, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet357"), 24, 0, 12, 1, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet762x51"), 40, 0, 14, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet50ae"), 14, 0, 21, 1, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet792x57"), 10, 0, 23, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet762x54"), 10, 0, 32, 0, 1, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("shotgun12gauge"), 5, 0, 39, 1, 0, 0, 0);
		tabInventories[2].setContentsAndPrice(Mwc("bullet308winchester"), 8, 0, 41, 0, 0, 3, 0);

		// AddLoadedMag writes into tabInventories[2], so these calls must stay after the Ammo tab
		// is created above. For example, makarovmag is sold holding 8 rounds, in slot 22, for 1
		// iron.
		AddLoadedMag("makarovmag", 8, 22, 1, 0, 0, 0);
		AddLoadedMag("ump45mag", 25, 29, 2, 0, 0, 0);
		AddLoadedMag("m249mag", 100, 4, 4, 2, 1, 0);
		AddLoadedMag("apsmag_2", 20, 0, 2, 0, 0, 0);
		AddLoadedMag("glock18cmag_2", 20, 1, 3, 0, 0, 0);
		AddLoadedMag("uzimag_2", 32, 2, 3, 0, 0, 0);
		AddLoadedMag("ak101mag_2", 30, 6, 0, 2, 0, 0);
		AddLoadedMag("m4a1mag_2", 30, 7, 0, 2, 0, 0);
		AddLoadedMag("stanag60", 60, 8, 0, 0, 0, 1);
		AddLoadedMag("m110mag_2", 10, 15, 0, 1, 0, 0);
		AddLoadedMag("scarhmag_2", 20, 16, 0, 2, 0, 0);
		AddLoadedMag("scar40mag", 40, 17, 0, 1, 1, 0);
		AddLoadedMag("deserteaglemag", 7, 20, 2, 0, 0, 0);
		AddLoadedMag("origin12drummag", 20, 37, 0, 0, 0, 1);
		AddLoadedMag("origin12mag", 5, 38, 5, 0, 0, 0);
		AddLoadedMag("r700mag10rnd", 10, 33, 0, 1, 1, 0);
		AddLoadedMag("ssg08mag", 8, 42, 0, 0, 6, 0);

		tabInventories[3] = new InventoryShop("Weapons", true, 54);
		tabInventories[3].setContentsAndPrice(Mwc("uzi"), 1, 0, 0, 12, 0, 1, 0);
		tabInventories[3].setContentsAndPrice(Mwc("ump_45"), 1, 0, 2, 0, 4, 2, 0);
		tabInventories[3].setContentsAndPrice(Mwc("ak101"), 1, 0, 4, 5, 15, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("m4a1"), 1, 0, 8, 0, 14, 0, 2);
		tabInventories[3].setContentsAndPrice(Mwc("scar_h_cqc"), 1, 0, 6, 0, 0, 6, 2);
		tabInventories[3].setContentsAndPrice(Mwc("remington870"), 1, 0, 18, 10, 0, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("origin12"), 1, 0, 20, 0, 0, 2, 1);
		tabInventories[3].setContentsAndPrice(Mwc("kar98k"), 1, 0, 22, 10, 10, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("remington_700"), 1, 0, 24, 0, 0, 5, 0);
		tabInventories[3].setContentsAndPrice(Mwc("ssg_08"), 1, 0, 26, 0, 0, 12, 10);
		tabInventories[3].setContentsAndPrice(Mwc("m249"), 1, 0, 36, 0, 0, 0, 5);
		tabInventories[3].setContentsAndPrice(Mwc("chiappa_rhino"), 1, 0, 38, 1, 0, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("python"), 1, 0, 39, 18, 0, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("glock_18c"), 1, 0, 40, 8, 5, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("desert_eagle"), 1, 0, 41, 1, 2, 0, 0);
		tabInventories[3].setContentsAndPrice(Mwc("aps"), 1, 0, 42, 3, 0, 1, 0);
		tabInventories[3].setContentsAndPrice(Mwc("ar10_super_sass"), 1, 0, 44, 50, 2, 0, 0);
		
		tabInventories[4] = new InventoryShop("Food", true, 54);
		tabInventories[4].setContentsAndPrice(Items.field_151106_aX, 15, 0, 11, 1, 0, 0, 0);
		tabInventories[4].setContentsAndPrice(Items.field_151083_be, 4, 0, 13, 0, 0, 1, 0);
		tabInventories[4].setContentsAndPrice(Items.field_151153_ao, 1, 0, 15, 0, 5, 0, 0);
		tabInventories[4].setContentsAndPrice(Items.field_151034_e, 5, 0, 29, 1, 0, 0, 0);
		tabInventories[4].setContentsAndPrice(Items.field_151025_P, 6, 0, 31, 0, 1, 0, 0);
		// Same item as slot 15, but with 1 as the third argument, priced at one of each of the
		// four currencies.
		tabInventories[4].setContentsAndPrice(Items.field_151153_ao, 1, 1, 33, 1, 1, 1, 1);
				
		tabInventories[5] = new InventoryShop("Potions", true, 54);
		// The potion helpers write into tabInventories[5], so they must follow its creation.
		// AddSplashPotion and AddPotion differ only in the base item that carries the Potion name.
		AddSplashPotion("minecraft:healing", 11, 4, 0, 0, 0);
		AddSplashPotion("minecraft:strong_healing", 29, 4, 2, 0, 0);
		AddPotion("bedwarswithgunsmod:long_strong_swiftness", 4, 0, 2, 0, 0);
		tabInventories[5].setContentsAndPrice(ModItems.INSTANT_POTION_OF_LEVITATION, 1, 0, 40, 0, 0, 1, 0);
		AddPotion("bedwarswithgunsmod:jump_boost_5", 15, 0, 1, 0, 0);
		AddPotion("bedwarswithgunsmod:swiftness_5", 33, 0, 0, 0, 1);
		
		tabInventories[6] = new InventoryShop("Armor", true, 54);
		tabInventories[6].setContentsAndPrice(Mwc("tru_spec_cordura_backpack_tan"), 1, 0, 2, 5, 2, 0, 0);
		tabInventories[6].setContentsAndPrice(Mwc("assault_backpack_black"), 1, 0, 4, 4, 1, 0, 0);
		tabInventories[6].setContentsAndPrice(Mwc("combat_sustainment_backpack_forest"), 1, 0, 6, 3, 0, 0, 0);
		
		tabInventories[6].setContentsAndPrice(Mwc("usmc_vest"), 1, 0, 10, 0, 0, 1, 2);
		tabInventories[6].setContentsAndPrice(Mwc("swat_vest"), 1, 0, 12, 0, 0, 2, 0);
		tabInventories[6].setContentsAndPrice(Mwc("molle_green"), 1, 0, 14, 0, 4, 0, 0);
		tabInventories[6].setContentsAndPrice(Mwc("m43a_chest_harness"), 1, 0, 16, 2, 0, 0, 0);

		// Both armor helpers write into tabInventories[6]. Plain pieces are priced in iron; the
		// permanent pieces below cost 15 diamond for helmets, 20 gold for chests and 7 emerald for
		// boots.
		AddArmor("swat_helmet", 18, 18, 0, 0, 0);
		AddArmor("swat_chest", 27, 18, 0, 0, 0);
		AddArmor("swat_boots", 36, 12, 0, 0, 0);

		AddPermanentArmor("marine_helmet", 20, 0, 0, 15, 0);
		AddPermanentArmor("urban_helmet", 22, 0, 0, 15, 0);
		AddPermanentArmor("spetznaz_helmet", 24, 0, 0, 15, 0);
		AddPermanentArmor("spec_ops_helmet", 26, 0, 0, 15, 0);

		AddPermanentArmor("marine_chest", 29, 0, 20, 0, 0);
		AddPermanentArmor("urban_chest", 31, 0, 20, 0, 0);
		AddPermanentArmor("spetznaz_chest", 33, 0, 20, 0, 0);
		AddPermanentArmor("spec_ops_chest", 35, 0, 20, 0, 0);

		AddPermanentArmor("marine_boots", 38, 0, 0, 0, 7);
		AddPermanentArmor("urban_boots", 40, 0, 0, 0, 7);
		AddPermanentArmor("spetznaz_boots", 42, 0, 0, 0, 7);
		AddPermanentArmor("spec_ops_boots", 44, 0, 0, 0, 7);
		
		// CreateBlockTabInventory uses each wool ID both for the wool block and, through
		// WoolFloorFromWoolID, for the floor item; all eight IDs here have a matching case there.
		blockTabInventories[0] = CreateBlockTabInventory(14, infoCompound); //red
		blockTabInventories[1] = CreateBlockTabInventory(11, infoCompound); //blue
		blockTabInventories[2] = CreateBlockTabInventory(5, infoCompound); //green
		blockTabInventories[3] = CreateBlockTabInventory(4, infoCompound); //yellow
		blockTabInventories[4] = CreateBlockTabInventory(1, infoCompound); //orange
		blockTabInventories[5] = CreateBlockTabInventory(3, infoCompound); //light blue
		blockTabInventories[6] = CreateBlockTabInventory(10, infoCompound); //purple
		blockTabInventories[7] = CreateBlockTabInventory(2, infoCompound); //magenta

		// The argument picks the permanent tools on the page, from 0 (first pickaxe alone) up to 4
		// (last paxel alone).
		itemTabInventories[0] = CreateItemTabInventory(0, infoCompound); //wood
		itemTabInventories[1] = CreateItemTabInventory(1, infoCompound); //stone
		itemTabInventories[2] = CreateItemTabInventory(2, infoCompound); //iron
		itemTabInventories[3] = CreateItemTabInventory(3, infoCompound); //diamond
		itemTabInventories[4] = CreateItemTabInventory(4, infoCompound);
		
		// Arguments run 1, 2, 3, 0, so entry i holds pickaxe tier i + 1, and the last entry, with
		// tier 0, sells no pickaxe.
		itemTabInventoriesPaxelUpgrade[0] = CreateItemTabInventoryPaxelUpgrade(1, infoCompound); //stone
		itemTabInventoriesPaxelUpgrade[1] = CreateItemTabInventoryPaxelUpgrade(2, infoCompound); //iron
		itemTabInventoriesPaxelUpgrade[2] = CreateItemTabInventoryPaxelUpgrade(3, infoCompound); //diamond
		itemTabInventoriesPaxelUpgrade[3] = CreateItemTabInventoryPaxelUpgrade(0, infoCompound);
		
		// The main page shows each category icon twice, once in the middle area and once in the
		// bottom row. It gets no marker stack, because no tab is selected on it.
		mainPageInventory.func_70299_a(3, CreateTab(Mwc("ump_45"), "Weapons"));
		mainPageInventory.func_70299_a(5, CreateTab(Mwc("bullet762x35"), "Ammo"));
		mainPageInventory.func_70299_a(10, CreateTab(Mwc("m67frag"), "Explosives"));
		mainPageInventory.func_70299_a(16, CreateTab(Mwc("reflex"), "Attachments"));
		mainPageInventory.func_70299_a(22, CreateTab(Blocks.field_150377_bs, "Blocks"));
		mainPageInventory.func_70299_a(28, CreateTab(Items.field_185155_bH, "Potions"));
		mainPageInventory.func_70299_a(34, CreateTab(Items.field_151163_ad, "Armor"));
		mainPageInventory.func_70299_a(39, CreateTab(Items.field_151131_as, "Items"));
		mainPageInventory.func_70299_a(41, CreateTab(Items.field_151025_P, "Food"));
		
		// This row duplicates addBottomTabs without the marker, so any change to the bottom row
		// must be made in both places.
		mainPageInventory.func_70299_a(45, CreateTab(Mwc("reflex"), "Attachments"));
		mainPageInventory.func_70299_a(46, CreateTab(Mwc("m67frag"), "Explosives"));
		mainPageInventory.func_70299_a(47, CreateTab(Mwc("bullet762x35"), "Ammo"));
		mainPageInventory.func_70299_a(48, CreateTab(Mwc("ump_45"), "Weapons"));
		mainPageInventory.func_70299_a(49, CreateTab(Blocks.field_150377_bs, "Blocks"));
		mainPageInventory.func_70299_a(50, CreateTab(Items.field_151131_as, "Items"));
		mainPageInventory.func_70299_a(51, CreateTab(Items.field_151025_P, "Food"));
		mainPageInventory.func_70299_a(52, CreateTab(Items.field_185155_bH, "Potions"));
		mainPageInventory.func_70299_a(53, CreateTab(Items.field_151163_ad, "Armor"));
		
		// The second argument is the bottom slot of that tab's own icon and must match
		// addBottomTabs: Attachments 45, Explosives 46, Ammo 47, Weapons 48, Food 51, Potions 52,
		// Armor 53.
		addBottomTabs(tabInventories[0], 45);
		addBottomTabs(tabInventories[1], 46);
		addBottomTabs(tabInventories[2], 47);
		addBottomTabs(tabInventories[3], 48);
		addBottomTabs(tabInventories[4], 51);
		addBottomTabs(tabInventories[5], 52);
		addBottomTabs(tabInventories[6], 53);
		// Loop bounds equal the array lengths. Every block tab marks slot 49 (the Blocks icon) and
		// both kinds of item tab mark slot 50 (the Items icon).
		for (int i = 0; i < 8; i++) addBottomTabs(blockTabInventories[i], 49);
		for (int i = 0; i < 5; i++) addBottomTabs(itemTabInventories[i], 50);
		for (int i = 0; i < 4; i++) addBottomTabs(itemTabInventoriesPaxelUpgrade[i], 50);
	}

	/**
	 * Fills slots 45 to 53 of a 54-slot page with one named icon per category, then overwrites
	 * inventorySlot with a marker stack. The marker must be placed last, or the icon calls would
	 * overwrite it. For example, the Ammo tab passes 47, so its slot 47 shows the marker instead
	 * of the Ammo icon.
	 */
	static void addBottomTabs(IInventory inventory, int inventorySlot)
	{
		inventory.func_70299_a(45, CreateTab(Mwc("reflex"), "Attachments"));
		inventory.func_70299_a(46, CreateTab(Mwc("m67frag"), "Explosives"));
		inventory.func_70299_a(47, CreateTab(Mwc("bullet762x35"), "Ammo"));
		inventory.func_70299_a(48, CreateTab(Mwc("ump_45"), "Weapons"));
		inventory.func_70299_a(49, CreateTab(Blocks.field_150377_bs, "Blocks"));
		inventory.func_70299_a(50, CreateTab(Items.field_151131_as, "Items"));
		inventory.func_70299_a(51, CreateTab(Items.field_151025_P, "Food"));
		inventory.func_70299_a(52, CreateTab(Items.field_185155_bH, "Potions"));
		inventory.func_70299_a(53, CreateTab(Items.field_151163_ad, "Armor"));
		ItemStack usedSlotStack = new ItemStack(Blocks.field_150397_co, 1); usedSlotStack.func_77964_b(15); usedSlotStack.func_151001_c("");
		inventory.func_70299_a(inventorySlot, usedSlotStack);
	}
	
	/**
	 * Builds one navigation icon labelled with the category name; the Block overload below does
	 * the same for block icons.
	 */
	static ItemStack CreateTab(Item item, String name)
	{
		ItemStack stack = new ItemStack(item, 1);
		stack.func_151001_c(name);
		return stack;
	}
	static ItemStack CreateTab(Block block, String name)
	{
		ItemStack stack = new ItemStack(block, 1);
		stack.func_151001_c(name);
		return stack;
	}
	/**
	 * Joins the mwc namespace to the name and returns what Item.func_111206_d gives for it; most
	 * weapon, ammo, attachment and gear stacks in the shop pass through here.
	 */
	static Item Mwc(String itemName)
	{
		return Item.func_111206_d("mwc:" + itemName);
	}
	/**
	 * Builds one magazine whose tag holds an integer Ammo set to bulletCount, then adds it to the
	 * Ammo tab at index with the four prices.
	 */
	static void AddLoadedMag(String name, int bulletCount, int index, int iron, int gold, int diamond, int emerald)
	{
		ItemStack mag = new ItemStack(Mwc(name), 1);
		NBTTagCompound ammoNbt = new NBTTagCompound();
		ammoNbt.func_74768_a("Ammo", bulletCount);
		mag.func_77982_d(ammoNbt);
		tabInventories[2].setContentsAndPrice(mag, index, iron, gold, diamond, emerald);
	}
	/**
	 * Builds a stack of Items.field_151068_bn whose Potion tag holds potionName, then adds it to
	 * the Potions tab at index.
	 */
	static void AddPotion(String potionName, int index, int iron, int gold, int diamond, int emerald)
	{
		ItemStack potion = new ItemStack(Items.field_151068_bn, 1);
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("Potion", potionName);
		potion.func_77982_d(compound);
		tabInventories[5].setContentsAndPrice(potion, index, iron, gold, diamond, emerald);
	}
	/**
	 * Same as AddPotion, but built on Items.field_185155_bH, the same item that serves as the
	 * Potions tab icon.
	 */
	static void AddSplashPotion(String potionName, int index, int iron, int gold, int diamond, int emerald)
	{
		ItemStack potion = new ItemStack(Items.field_185155_bH, 1);
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("Potion", potionName);
		potion.func_77982_d(compound);
		tabInventories[5].setContentsAndPrice(potion, index, iron, gold, diamond, emerald);
	}
	/**
	 * Builds an armor piece with the Permanent and Unbreakable flags and three enchantments (two
	 * at level 1, one at level 3), then adds it to the Armor tab.
	 */
	static void AddPermanentArmor(String name, int index, int iron, int gold, int diamond, int emerald)
	{
		ItemStack armor = new ItemStack(Mwc(name), 1);
		NBTTagCompound armorCompound = new NBTTagCompound(); 
		armorCompound.func_74757_a("Permanent", true); armorCompound.func_74757_a("Unbreakable", true);
		armor.func_77982_d(armorCompound);
		armor.func_77966_a(Enchantments.field_190941_k, 1);
		armor.func_77966_a(Enchantments.field_190940_C, 1);
		armor.func_77966_a(Enchantments.field_185297_d, 3);
		tabInventories[6].setContentsAndPrice(armor, index, iron, gold, diamond, emerald);
	}
	/**
	 * The non-permanent variant: only the level 3 enchantment and no flag tag.
	 */
	static void AddArmor(String name, int index, int iron, int gold, int diamond, int emerald)
	{
		ItemStack armor = new ItemStack(Mwc(name), 1);
		armor.func_77966_a(Enchantments.field_185297_d, 3);
		tabInventories[6].setContentsAndPrice(armor, index, iron, gold, diamond, emerald);
	}
	
	/**
	 * Builds a one-item stack tagged Permanent and Unbreakable; only the pickaxe and paxel array
	 * builders call it.
	 */
	private static ItemStack MakeTool(Item item)
	{
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74757_a("Permanent", true);
		compound.func_74757_a("Unbreakable", true);
		ItemStack stack = new ItemStack(item, 1); stack.func_77982_d(compound);
		return stack;
	}
	/**
	 * Index i is tier i; both item tab builders index this array directly with their tier
	 * arguments.
	 */
	private static ItemStack[] MakePermanentPickaxes() 
	{
		ItemStack[] result = new ItemStack[4];
		result[0] = MakeTool(Items.field_151039_o);
		result[1] = MakeTool(Items.field_151050_s);
		result[2] = MakeTool(Items.field_151035_b);
		result[3] = MakeTool(Items.field_151046_w);
		return result;
	}
	
	/**
	 * Paxels from wood to diamond at indexes 0 to 3. The Items page for pickId k sells paxel k -
	 * 1, so the wood paxel appears beside the second pickaxe.
	 */
	private static ItemStack[] MakePermanentPaxels() 
	{
		ItemStack[] result = new ItemStack[4];
		result[0] = MakeTool(ModItems.WOOD_PAXEL);
		result[1] = MakeTool(ModItems.STONE_PAXEL);
		result[2] = MakeTool(ModItems.IRON_PAXEL);
		result[3] = MakeTool(ModItems.DIAMOND_PAXEL);
		return result;
	}
	
	/**
	 * Builds one Blocks page for a wool ID. The same blocks fill slots 12, 14, 16, 19 and 34 on
	 * every page; wool of the given ID goes at slot 30 and the matching wool floor at slot 32. The
	 * two floor stacks are ItemStacks carrying the info tag and go through
	 * setContentsAndPriceNoNBT, while plain blocks use the item overload, with woolID as the
	 * wool's third argument.
	 */
	static InventoryShop CreateBlockTabInventory(int woolID, NBTTagCompound infoCompound)
	{
		InventoryShop result = new InventoryShop("Blocks", true, 54);
		ItemStack endStoneFloor = new ItemStack(ModItems.ENDSTONEFLOOR, 9); endStoneFloor.func_77982_d(infoCompound.func_74737_b());
		// An ID with no case in WoolFloorFromWoolID yields that method's default item, so only its
		// eight listed IDs produce a real floor.
		ItemStack woolFloor = new ItemStack(WoolFloorFromWoolID(woolID), 9); woolFloor.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPrice(Blocks.field_150377_bs, 32, 0, 12, 4, 1, 0, 0);
		result.setContentsAndPriceNoNBT(endStoneFloor, 14, 4, 1, 0, 0);
		result.setContentsAndPrice(Blocks.field_150343_Z, 5, 0, 19, 0, 0, 0, 1);
		result.setContentsAndPrice(Blocks.field_150468_ap, 16, 0, 16, 2, 0, 0, 0);
		result.setContentsAndPrice(Blocks.field_150325_L, 32, woolID, 30, 2, 0, 0, 0);
		result.setContentsAndPriceNoNBT(woolFloor, 32, 2, 0, 0, 0);
		result.setContentsAndPrice(Blocks.field_150486_ae, 1, 0, 34, 2, 2, 0, 0);
		return result;
	}
	
	/**
	 * Builds one Items page whose tool row depends on pickId. Cases 1 to 3 put pickaxe pickId at
	 * slot 12 and paxel pickId - 1 at slot 14; case 0 has only the first pickaxe, at 13, and case
	 * 4 only the last paxel, at 13. prices holds the pickaxe's iron, gold, diamond and emerald
	 * costs in entries 0 to 3 and the paxel's in 4 to 7. For pickId 2 that is 2 diamond for the
	 * pickaxe and 1 gold for the paxel.
	 */
	static InventoryShop CreateItemTabInventory(int pickId, NBTTagCompound infoCompound)
	{
		InventoryShop result = new InventoryShop("Items", true, 54);
		ItemStack pickaxe = null;
		ItemStack paxel = null;
		int index = 0;
		int[] prices;
		switch (pickId)
		{
			case 0: pickaxe = permanentPickaxes[0].func_77946_l(); prices = new int[]{2, 0, 0, 0, 1, 0, 0, 0}; index = 13; break;
			case 1: pickaxe = permanentPickaxes[1].func_77946_l(); paxel = permanentPaxels[0].func_77946_l(); prices = new int[]{0, 2, 0, 0, 1, 0, 0, 0}; index = 12; break;
			case 2: pickaxe = permanentPickaxes[2].func_77946_l(); paxel = permanentPaxels[1].func_77946_l(); prices = new int[]{0, 0, 2, 0, 0, 1, 0, 0}; index = 12; break;
			case 3: pickaxe = permanentPickaxes[3].func_77946_l(); paxel = permanentPaxels[2].func_77946_l(); prices = new int[]{0, 0, 0, 2, 0, 0, 1, 0}; index = 12; break;
			case 4: paxel = permanentPaxels[3].func_77946_l(); prices = new int[]{0, 0, 0, 2, 0, 0, 0, 1}; index = 11; break;
			// Any other pickId leaves both tools null, so the short prices array is never read and
			// the page holds only the fixed items below.
			default: prices = new int[4]; break;
		}
		
		NBTTagCompound compound = new NBTTagCompound(); 
		compound.func_74757_a("Permanent", true);
		
		// the shop keeps the original tag for the sold item, the displayed stack gets the info flag
		if (pickaxe != null)
		{
			result.nbts[index] = pickaxe.func_77978_p().func_74737_b();
			pickaxe.func_77978_p().func_74757_a("info", true);
			result.setContentsAndPriceNoNBT(pickaxe, index, prices[0], prices[1], prices[2], prices[3]);
		}
		if (paxel != null)
		{
			result.nbts[index + 2] = paxel.func_77978_p().func_74737_b();
			paxel.func_77978_p().func_74757_a("info", true);
			result.setContentsAndPriceNoNBT(paxel, index + 2, prices[4], prices[5], prices[6], prices[7]);
		}
		
		// The fixed items from here on are the same on every Items page, in slots 10, 16, 28, 31
		// and 34, so the tool slots 12 to 14 above must not move onto them.
		ItemStack floorPlacer = new ItemStack(ModItems.FLOOR_PLACER, 1); floorPlacer.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPriceNoNBT(floorPlacer, 10, 0, 0, 1, 0);
		result.setContentsAndPrice(Items.field_151079_bi, 1, 0, 34, 0, 0, 1, 1);
		result.setContentsAndPrice(Items.field_151097_aZ, 1, 0, 28, 2, 0, 0, 0);
		ItemStack playerTracker = new ItemStack(ModItems.PLAYERTRACKER, 1); playerTracker.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPriceNoNBT(playerTracker, 16, 0, 0, 0, 5);
		result.setContentsAndPrice(Items.field_151131_as, 1, 0, 31, 4, 0, 0, 0);
		return result;
	}

	/**
	 * Like CreateItemTabInventory but with no paxel. A pickaxeTier of 1 to 3 puts that pickaxe at
	 * slot 13, priced at 2 of the currency in position pickaxeTier; for example, tier 2 costs 2
	 * diamond. Tier 0 leaves the slot empty. pickaxeTier must stay within 0 to 3, the bounds of
	 * permanentPickaxes.
	 */
	private static InventoryShop CreateItemTabInventoryPaxelUpgrade(int pickaxeTier, NBTTagCompound infoCompound)
	{
		InventoryShop result = new InventoryShop("Items", true, 54);

		if (pickaxeTier != 0)
		{
			ItemStack pickaxe = permanentPickaxes[pickaxeTier].func_77946_l();
			int[] prices = new int[4];
			prices[pickaxeTier] = 2;
			int index = 13;

			result.nbts[index] = pickaxe.func_77978_p().func_74737_b();
			pickaxe.func_77978_p().func_74757_a("info", true);
			result.setContentsAndPriceNoNBT(pickaxe, index, prices[0], prices[1], prices[2], prices[3]);
		}

		// These fixed items mirror those of CreateItemTabInventory, so a change to one method's
		// fixed items must be repeated in the other.
		ItemStack floorPlacer = new ItemStack(ModItems.FLOOR_PLACER, 1); floorPlacer.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPriceNoNBT(floorPlacer, 10, 0, 0, 1, 0);
		result.setContentsAndPrice(Items.field_151079_bi, 1, 0, 34, 0, 0, 1, 1);
		result.setContentsAndPrice(Items.field_151097_aZ, 1, 0, 28, 2, 0, 0, 0);
		ItemStack playerTracker = new ItemStack(ModItems.PLAYERTRACKER, 1); playerTracker.func_77982_d(infoCompound.func_74737_b());
		result.setContentsAndPriceNoNBT(playerTracker, 16, 0, 0, 0, 5);
		result.setContentsAndPrice(Items.field_151131_as, 1, 0, 31, 4, 0, 0, 0);
		return result;
	}
	
	/**
	 * Maps the eight wool IDs used by the block tabs to their floor items; any other ID falls
	 * through to Items.field_190931_a.
	 */
	public static Item WoolFloorFromWoolID(int woolID)
	{
		switch (woolID)
		{
			case 1: return ModItems.ORANGEWOOLFLOOR;
			case 2: return ModItems.MAGENTAWOOLFLOOR;
			case 3: return ModItems.CYANWOOLFLOOR;
			case 4: return ModItems.YELLOWWOOLFLOOR;
			case 5: return ModItems.GREENWOOLFLOOR;
			case 10: return ModItems.PURPLEWOOLFLOOR;
			case 11: return ModItems.BLUEWOOLFLOOR;
			case 14: return ModItems.REDWOOLFLOOR;
			default: return Items.field_190931_a;
		}
	}
}
