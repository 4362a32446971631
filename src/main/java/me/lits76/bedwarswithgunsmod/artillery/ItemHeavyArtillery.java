/*
 * Places a heavy artillery piece when the item is used on a block. On the server side it scans an
 * 11 by 11 by 10 column above the clicked block, refuses if anything is there, and otherwise
 * builds a VirtualArtillery and consumes one item from the hand used.
 */
package me.lits76.bedwarswithgunsmod.artillery;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemHeavyArtillery extends Item {

    /**
     * A half-width of 5 makes 11 columns per axis, so with 10 layers the scan covers 1210
     * positions.
     */
    private final int squareSize = 5;
    private final int height = 10;

    public ItemHeavyArtillery() {
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos blockPos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The client side only reports success, so only the server places the artillery and
        // shrinks the stack.
        if (world.field_72995_K) {
            return EnumActionResult.SUCCESS;
        } else {
            for (int x = -squareSize; x <= squareSize; x++) {
                for (int z = -squareSize; z <= squareSize; z++) {
                    for (int y = 1; y <= height; y++) {
                        BlockPos checkedBlockPos = new BlockPos(blockPos.func_177958_n() + x, blockPos.func_177956_o() + y, blockPos.func_177952_p() + z);
                        // Any position whose state differs from the default state of
                        // Blocks.field_150350_a stops placement without consuming the item.
                        if (!world.func_180495_p(checkedBlockPos).equals(Blocks.field_150350_a.func_176223_P())) {
                            System.out.println("Blocks in the way");
                            return EnumActionResult.SUCCESS;
                        }
                    }
                }
            }
            System.out.println("message 1");
            // The instance is not kept here; the turret and base entities its constructor spawns
            // hold references to it.
            new VirtualArtillery(world, blockPos);
            if (hand == EnumHand.MAIN_HAND) {
                player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c).func_190918_g(1);
            } else {
                // The off hand is read from the fixed inventory slot 40 rather than the selected
                // hotbar slot.
                player.field_71071_by.func_70301_a(40).func_190918_g(1);
            }

            return super.func_180614_a(player, world, blockPos, hand, facing, hitX, hitY, hitZ);
        }

    }

}
