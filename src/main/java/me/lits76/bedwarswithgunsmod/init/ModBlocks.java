/*
 * Holds the mod's registered blocks: Forge fills each null field with the block registered under
 * the "bedwarswithgunsmod" namespace whose registry name matches the field name, so these fields
 * read null until registration has run.
 */
package me.lits76.bedwarswithgunsmod.init;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.registry.GameRegistry;

@GameRegistry.ObjectHolder("bedwarswithgunsmod")
public class ModBlocks
{
    public static final Block IRON_GENERATOR = null;
    public static final Block GOLD_GENERATOR = null;
    public static final Block DIAMOND_GENERATOR = null;
    public static final Block EMERALD_GENERATOR = null;
    public static final Block IRON_AREA_GENERATOR = null;
    public static final Block RED_BEDROCK = null;
    public static final Block BLUE_BEDROCK = null;
    public static final Block GREEN_BEDROCK = null;
    public static final Block YELLOW_BEDROCK = null;
    public static final Block ORANGE_BEDROCK = null;
    public static final Block CYAN_BEDROCK = null;
    public static final Block PURPLE_BEDROCK = null;
    public static final Block MAGENTA_BEDROCK = null;
}
