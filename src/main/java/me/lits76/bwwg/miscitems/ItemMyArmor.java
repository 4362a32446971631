/*
 * Armor item whose material, index and equipment slot come from the caller, registered under the
 * "bwwg" namespace with the given name.
 */
package me.lits76.bwwg.miscitems;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemMyArmor  extends ItemArmor {

	public ItemMyArmor(String name, ArmorMaterial armorMat, int index, EntityEquipmentSlot slot) {
		super(armorMat, index, slot);
		this.setRegistryName("bwwg", name);
		this.func_77655_b("bwwg."+name);
	}

}
