/*
 * Gathers the mod's items into one shared static list and, at the end of init, copies that list
 * into array. init makes a linked pair of grenades and several enchanted-book sets, while AddSlab
 * and AddEBook append items; anything appended after init's copy is absent from array.
 */
package me.lits76.bwwg.init;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import me.lits76.bwwg.blocks.SlabBase;
import me.lits76.bwwg.miscitems.ItemEnchantedBook;
import me.lits76.bwwg.miscitems.ItemGrenade;
import me.lits76.bwwg.miscitems.ItemSlabGiver;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSlab;

public class ModItemList {

	/**
	 * Collects every item in the order it is added, and that order carries into array.
	 */
	public static final List<Item> list = new LinkedList<Item>();
	
	/**
	 * Null until init runs, then a snapshot of list as it stood at that moment.
	 */
	public static Item[] array;

	public static void init() {
		ItemGrenade impactGrenade = new ItemGrenade("impact_grenade", true);
		ItemGrenade fragGrenade = new ItemGrenade("frag_grenade", false);
		AddEBook("glowing", new String[] {"item.m17", "item.desert_eagle", "item.aps", "item.Python", "item.glock_18c", "item.makarov_pm", "item.g2_contender", "item.taurus_raging_hunter"}, 5, "Glowing");
		AddEBook("ammo_saving", new String[] {"item.ak101", "item.m4a1", "item.scar_h_cqc", "item.m16a4", "item.m249", "item.steyr_aug_a1", "item.arx160"}, 3, "Ammo Saving");
		AddEBook("knockback", new String[] {"item.uzi", "item.ump_45", "item.mp5a5", "item.p90", "item.kriss_vector"}, 2, "Knockback");
		AddEBook("fire_aspect", new String[] {"item.Kar98K", "item.remington_700", "item.ssg_08", "item.ar10_super_sass", "item.g3"}, 2, "Fire Aspect");
		AddEBook("feather_falling", new String[] {"item.remington870", "item.origin12", "item.hs12", "item.supernova", "item.browning_auto_5"}, 4, "Feather Falling");

		AddEBook("protection", new String[] {"doesnt", "matter"}, 3, "Protection");
		
		ModItemList.list.add(impactGrenade);
		ModItemList.list.add(fragGrenade);
		
		// The grenades are linked both ways, which needs both of them built first.
		impactGrenade.SetOtherGrenade(fragGrenade);
		fragGrenade.SetOtherGrenade(impactGrenade);
		
		array = new Item[list.size()];
		for(int i = 0; i < array.length; i++) {
			array[i] = list.get(i);
		}
	}
	
    /**
     * One slab item serves as the drop of both the half and the double block, and a slab giver
     * wrapping it follows it in list.
     */
    public static void AddSlab(SlabBase halfSlab, SlabBase doubleSlab, String name) {
        ItemSlab itemSlab = (ItemSlab) new ItemSlab(halfSlab, halfSlab, doubleSlab).setRegistryName("bwwg", name+"_slab").func_77637_a(CreativeTabs.field_78030_b);
        ModItemList.list.add(itemSlab);
        halfSlab.setItemDropped(itemSlab);
        doubleSlab.setItemDropped(itemSlab);
        // Slab Giver
        ModItemList.list.add(new ItemSlabGiver(itemSlab, name+"_slab,"));
    }
    
    public static void AddEBook(String name, String[] items, int levels, String displayName) {
        List<String> listOfItems = new ArrayList<String>();
        Collections.addAll(listOfItems, items);
        // Adds one book per level, numbered from 1: levels 3 for name "knockback" gives
        // book_knockback_I, _II and _III, all sharing one item list.
        for(int i = 0; i < levels; i++) {
        	ModItemList.list.add(new ItemEnchantedBook(name, i+1, listOfItems, "book_"+name+"_"+GetRomanNumeral(i+1), displayName));
        }
    }
	
    /**
     * Maps 1 to "I" through 5 to "V"; an n outside 1 to 5 indexes past the table and throws.
     */
    public static String GetRomanNumeral(int n) {
    	String[] enchLevels = {"I","II","III","IV","V"};
    	return enchLevels[n-1];
    }
    
}
