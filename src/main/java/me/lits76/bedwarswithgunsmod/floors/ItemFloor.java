/*
 * Places a fixed block state over a 3x3 square, filling only positions whose state equals the
 * default state of Blocks.field_150350_a and leaving other blocks untouched. Item use fills the
 * square level with the clicked block and consumes one item only if something was placed; the two
 * helpers fill the square one below the player's position instead.
 */
package me.lits76.bedwarswithgunsmod.floors;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemFloor extends Item {

    /**
     * Block state written at every filled position; fixed at construction.
     */
    private final IBlockState state;

    public ItemFloor(IBlockState state) {
        this.state = state;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos blockPos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        boolean usedItem = false;
        // Offsets -1 to 1 on x and z: clicking (10, 64, 5) covers x 9 to 11 and z 4 to 6, all at y
        // 64.
        for(int xPos = -1; xPos < 2; xPos ++){
            for(int zPos = -1; zPos< 2; zPos ++){
                BlockPos newPos = new BlockPos(blockPos.func_177958_n() + xPos, blockPos.func_177956_o(), blockPos.func_177952_p() +zPos);
                if(world.func_180495_p(newPos).equals(Blocks.field_150350_a.func_176223_P())){
                    world.func_175656_a(newPos, state);
                    usedItem  = true;
                }
            }
        }
        // Nothing is consumed when all nine positions were already occupied.
        if(usedItem){
            if(hand == EnumHand.MAIN_HAND){
                player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c).func_190918_g(1);
            }else{
                player.field_71071_by.func_70301_a(40).func_190918_g(1);
            }
        }
        return EnumActionResult.SUCCESS;
    }

    /**
     * Unlike item use, slot 40 is shrunk by one even if no block was placed.
     */
    public void PlaceBelowPlayerFromOffhand(EntityPlayer player, World world){
        for(int xPos = -1; xPos< 2; xPos++) {
            for (int zPos = -1; zPos < 2; zPos++) {
                BlockPos newPos = new BlockPos(player.func_180425_c().func_177958_n() + xPos, player.func_180425_c().func_177956_o()-1, player.func_180425_c().func_177952_p() + zPos);
                if(world.func_180495_p(newPos).equals(Blocks.field_150350_a.func_176223_P())){
                    world.func_175656_a(newPos, this.state);
                }
            }
        }
        player.field_71071_by.func_70301_a(40).func_190918_g(1);
    }

    /**
     * Touches no inventory; returns true if at least one block was placed, leaving any item cost
     * to the caller.
     */
    public boolean PlaceBelowPlayerFromInventory(EntityPlayer player, World world) {
        boolean result = false;
        for(int xPos = -1; xPos< 2; xPos++) {
            for (int zPos = -1; zPos < 2; zPos++) {
                BlockPos newPos = new BlockPos(player.func_180425_c().func_177958_n() + xPos, player.func_180425_c().func_177956_o() - 1, player.func_180425_c().func_177952_p() + zPos);
                if (world.func_180495_p(newPos).equals(Blocks.field_150350_a.func_176223_P())) {
                    world.func_175656_a(newPos, this.state);
                    result = true;
                }
            }
        }
        return result;
    }

}
