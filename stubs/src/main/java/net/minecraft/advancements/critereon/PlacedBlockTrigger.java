// Stand-in for Minecraft's PlacedBlockTrigger: fired when a player places a block; no advancement listens here.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlacedBlockTrigger
{
    public void func_193173_a(EntityPlayerMP player, BlockPos pos, ItemStack item)
    {
    }
}
