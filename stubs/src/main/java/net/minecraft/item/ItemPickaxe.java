// Stand-in for Minecraft's ItemPickaxe: harvests rock, iron and anvil material blocks at its tier's speed.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemPickaxe extends ItemTool
{
    public ItemPickaxe(Item.ToolMaterial material)
    {
        super(1.0F, -2.8F, material, Collections.emptySet());
    }

    /**
     * Ignores harvest level; Minecraft needs diamond tier for obsidian.
     */
    @Override
    public boolean func_150897_b(IBlockState state)
    {
        Material material = state.func_185904_a();
        return material == Material.field_151576_e || material == Material.field_151573_f || material == Material.field_151574_g;
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state)
    {
        return func_150897_b(state) ? field_77864_a : super.func_150893_a(stack, state);
    }
}
