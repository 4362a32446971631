/*
 * Declares an item with no behaviour beyond the base Item class.
 */
package me.lits76.bedwarswithgunsmod.floors;

import net.minecraft.item.Item;

public class FloorPlacer extends Item {
}
