// Stand-in for Minecraft's ItemBlock: an item that places its block against the clicked face, then Forge's PlaceEvent.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ItemBlock extends Item
{
    protected final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
    }

    public Block func_179223_d() { return field_150939_a; }

    @Override
    public String func_77658_a() { return field_150939_a.func_149739_a(); }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = player.func_184586_b(hand);
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) pos = pos.func_177972_a(facing);
        if (stack.func_190926_b() || !world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) return EnumActionResult.FAIL;

        IBlockState old = world.func_180495_p(pos);
        // State from the damage value alone; vanilla uses getStateForPlacement with the face and
        // hit point.
        IBlockState placed = field_150939_a.func_176203_a(stack.func_77960_j());
        world.func_175656_a(pos, placed);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, placed, player, hand)))
        {
            world.func_175656_a(pos, old);
            return EnumActionResult.FAIL;
        }
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    /**
     * Always false, with no effect; vanilla copies the stack's BlockEntityTag into the tile
     * entity.
     */
    public static boolean func_179224_a(World world, @Nullable EntityPlayer player, BlockPos pos, ItemStack stack) { return false; }
}
