/*
 * Defines an item type whose constructor sets the inherited field field_77777_bU to 4.
 */
package me.lits76.bwwg.artillery;

import net.minecraft.item.Item;

public class ArtilleryShellItem extends Item {

	public ArtilleryShellItem() {
		this.field_77777_bU = 4;
	}
}
