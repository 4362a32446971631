/*
 * Holds the mod's sound events in static fields that start null and must be assigned before
 * anything plays them.
 */
package me.lits76.bwwg.init;

import net.minecraft.util.SoundEvent;

public class ModSounds {
    
    public static SoundEvent ARTILLERY_FIRE;
    public static SoundEvent SHOP_PURCHASE_ACCEPTED;
    public static SoundEvent SHOP_PURCHASE_DENIED;
    public static SoundEvent SHOP_PAGE_TURN;
    public static SoundEvent BED_DESTROYED;
	
}
