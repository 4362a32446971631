// Stand-in for Minecraft's CreativeTabs: a named tab with an icon.
package net.minecraft.creativetab;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks") { public ItemStack func_78016_d() { return new ItemStack(Blocks.field_150336_V); } };
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations") { public ItemStack func_78016_d() { return new ItemStack(Blocks.field_150486_ae); } };
    public static final CreativeTabs field_78028_d = new CreativeTabs("redstone") { public ItemStack func_78016_d() { return new ItemStack(Blocks.field_150442_at); } };

    /**
     * The label is ignored and the tab joins no list, unlike Minecraft's.
     */
    public CreativeTabs(String label)
    {
    }

    public abstract ItemStack func_78016_d();
}
