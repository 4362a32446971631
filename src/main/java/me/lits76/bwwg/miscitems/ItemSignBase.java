/*
 * Places a sign made from a pair of supplied blocks. Clicking a block's top sets the standing
 * block rotated to the player's yaw, and clicking a side sets the wall block facing outward.
 * Placement happens only on the server. Afterward the sign editor opens unless the stack carried
 * block-entity data, an advancement trigger fires for server players, and one item is used up.
 */
package me.lits76.bwwg.miscitems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStandingSign;
import net.minecraft.block.BlockWallSign;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemSignBase extends Item {

	Block standingSign;
	Block wallSign;

	public ItemSignBase(String name, Block standingSign, Block wallSign) {
		super();	
		// Stacks hold up to 16.
		this.field_77777_bU = 16;
		this.setRegistryName("bwwg", name+"_sign");
		this.func_77655_b("bwwg."+name+"_sign");
		this.func_77637_a(CreativeTabs.field_78031_c);

		this.standingSign = standingSign;
		this.wallSign = wallSign;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		IBlockState iblockstate = world.func_180495_p(pos);
		boolean replaceable = iblockstate.func_177230_c().func_176200_f(world, pos);

		// Rejects a click on a bottom face, on a non-solid block that cannot be replaced, and on
		// any face but the top of a replaceable block.
		if (facing == EnumFacing.DOWN || (!iblockstate.func_185904_a().func_76220_a() && !replaceable) || (replaceable && facing != EnumFacing.UP))
		{
			return EnumActionResult.FAIL;
		}
		else
		{
			pos = pos.func_177972_a(facing);
			ItemStack itemstack = player.func_184586_b(hand);

			// The standing block's placement test is used for wall signs too.
			if (!player.func_175151_a(pos, facing, itemstack) || !this.standingSign.func_176196_c(world, pos))
			{
				return EnumActionResult.FAIL;
			}
			else if (world.field_72995_K)
			{
				// The client reports success without placing, leaving the block and the editor to
				// the server.
				return EnumActionResult.SUCCESS;
			}
			else
			{
				// A replaceable target can only be reached by an upward click, so stepping back
				// down puts the sign in the clicked block's place instead of above it.
				pos = replaceable ? pos.func_177977_b() : pos;

				if (facing == EnumFacing.UP)
				{
					// Maps yaw to 16 steps: yaw 0 gives 180*16/360 + 0.5 = 8.5, floored to 8, and
					// & 15 keeps the result in 0..15.
					int rotation = MathHelper.func_76128_c((player.field_70177_z + 180.0F) * 16.0F / 360.0F + 0.5D) & 15;
					// Flag 11 combines neighbor notification (1), sending the change to clients
					// (2) and 8.
					world.func_180501_a(pos, this.standingSign.func_176223_P().func_177226_a(BlockStandingSign.field_176413_a, rotation), 11);
				}
				else
				{
					world.func_180501_a(pos, this.wallSign.func_176223_P().func_177226_a(BlockWallSign.field_176412_a, facing), 11);
				}

				TileEntity tileentity = world.func_175625_s(pos);

				// The editor opens only when no block-entity data from the stack was applied.
				if (tileentity instanceof TileEntitySign && !ItemBlock.func_179224_a(world, player, pos, itemstack))
				{
					player.func_175141_a((TileEntitySign)tileentity);
				}

				if (player instanceof EntityPlayerMP)
				{
					CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, itemstack);
				}

				itemstack.func_190918_g(1);
				return EnumActionResult.SUCCESS;
			}
		}
	}
}
