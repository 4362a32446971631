/*
 * Drops one item of a given type as an entity at a stored block position, with its velocity zeroed
 * so it stays where it spawns instead of scattering.
 */
package me.lits76.bedwarswithgunsmod.generators;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VirtualGenerator {
    protected BlockPos thisPos;

    public VirtualGenerator(BlockPos generatorPos) {
        this.thisPos = generatorPos;
    }

    public void GenerateItem(Item item, World worldIn){
        // Adding 0.5 centres the drop in the block column and it appears 0.8 below the block's Y;
        // e.g. position (10, 64, -3) spawns at (10.5, 63.2, -2.5).
        EntityItem newItem = new EntityItem(worldIn, this.thisPos.func_177958_n() + 0.5, this.thisPos.func_177956_o() - 0.8, this.thisPos.func_177952_p() + 0.5, new ItemStack(item, 1));

        newItem.field_70159_w = 0;
        newItem.field_70181_x = 0;
        newItem.field_70179_y = 0;
        worldIn.func_72838_d(newItem);
    }
}
