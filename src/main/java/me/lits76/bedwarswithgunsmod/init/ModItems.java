/*
 * Holds the mod's registered items, which Forge injects into these null fields by matching each
 * field name to a registry name under the "bedwarswithgunsmod" namespace; until that injection
 * happens every field reads null.
 */
package me.lits76.bedwarswithgunsmod.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@GameRegistry.ObjectHolder("bedwarswithgunsmod")
public class ModItems
{
    public static final Item REDWOOLFLOOR = null;
    public static final Item BLUEWOOLFLOOR = null;
    public static final Item GREENWOOLFLOOR = null;
    public static final Item YELLOWWOOLFLOOR = null;
    public static final Item ORANGEWOOLFLOOR = null;
    public static final Item CYANWOOLFLOOR = null;
    public static final Item PURPLEWOOLFLOOR = null;
    public static final Item MAGENTAWOOLFLOOR = null;
    public static final Item ENDSTONEFLOOR = null;
    public static final Item BLUEICEFLOOR = null;

    /**
     * A field whose name matches no registered item stays null after injection, so each field name
     * has to follow the registry name of the item it stands for.
     */
    public static final Item FLOOR_PLACER = null;

    public static final Item WOOD_PAXEL = null;
    public static final Item STONE_PAXEL = null;
    public static final Item IRON_PAXEL = null;
    public static final Item DIAMOND_PAXEL = null;

    public static final Item PLAYERTRACKER = null;

    public static final Item INSTANT_POTION_OF_LEVITATION = null;

    public static final Item AIRWALKERITEMBOAT = null;
    public static final Item HEAVY_ARTILLERY = null;
    public static final Item ARTY_SHELL = null;
}
