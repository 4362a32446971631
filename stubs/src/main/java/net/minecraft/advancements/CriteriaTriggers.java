// Stand-in for Minecraft's CriteriaTriggers: the advancement triggers the mod fires (no advancements here).
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.PlacedBlockTrigger;

public class CriteriaTriggers
{
    public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();
}
