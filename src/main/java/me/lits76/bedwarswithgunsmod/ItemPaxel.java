/*
 * Tool item whose harvest check compares the tool material's func_77996_d level against fixed
 * thresholds for particular blocks. Blocks not matched there are accepted by material. Its speed
 * method returns the stored field_77864_a, except for two materials that get a flat 1.0F. The
 * constructor gives the parent an empty block set.
 */
package me.lits76.bedwarswithgunsmod;

import com.google.common.collect.Sets;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;

public class ItemPaxel extends ItemTool {

    protected ItemPaxel(Item.ToolMaterial material) {
        // Passes 3 and -2.4f to the parent along with an empty HashSet.
        super(3, -2.4f, material, Sets.newHashSet());
    }

    public boolean func_150897_b(IBlockState blockIn) {
        Block block = blockIn.func_177230_c();
        // This block needs a level of exactly 3, so a material with a level above 3 fails here
        // even though it passes every >= check below.
        if(block == Blocks.field_150343_Z)
            return this.field_77862_b.func_77996_d() == 3;
        if(block == Blocks.field_150484_ah || block == Blocks.field_150482_ag)
            return this.field_77862_b.func_77996_d() >= 2;
        if(block == Blocks.field_150412_bA || block == Blocks.field_150475_bE)
            return this.field_77862_b.func_77996_d() >= 2;
        if(block == Blocks.field_150340_R || block == Blocks.field_150352_o)
            return this.field_77862_b.func_77996_d() >= 2;
        if(block == Blocks.field_150339_S || block == Blocks.field_150366_p)
            return this.field_77862_b.func_77996_d() >= 1;
        if(block == Blocks.field_150368_y || block == Blocks.field_150369_x)
            return this.field_77862_b.func_77996_d() >= 1;
        if(block == Blocks.field_150450_ax || block == Blocks.field_150439_ay)
            return this.field_77862_b.func_77996_d() >= 2;
        // Any block not matched above falls through to this material test, which accepts three
        // materials whatever the tool's level.
        Material material = blockIn.func_185904_a();
        if(material == Material.field_151576_e)
            return true;
        if(material == Material.field_151573_f)
            return true;
        return material == Material.field_151574_g;
    }

    public float func_150893_a(ItemStack stack, IBlockState state) {
        // Every state whose material is neither of the two listed gets field_77864_a, and those
        // two always get 1.0F.
        return !state.func_185904_a().equals(Material.field_151580_n) && !state.func_185904_a().equals(Material.field_151593_r) ? this.field_77864_a : 1.0F;
    }
}
