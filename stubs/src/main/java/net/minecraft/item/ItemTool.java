// Stand-in for Minecraft's ItemTool: a tool of a material, faster on the blocks it is made for.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class ItemTool extends Item
{
    private final Set<Block> effectiveBlocks;
    protected float field_77864_a;
    protected Item.ToolMaterial field_77862_b;

    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks)
    {
        this.field_77862_b = material;
        this.effectiveBlocks = effectiveBlocks;
        this.field_77864_a = material.func_77998_b();
        this.field_77777_bU = 1;
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state)
    {
        return effectiveBlocks.contains(state.func_177230_c()) ? field_77864_a : 1.0F;
    }
}
