/*
 * Gives the item a client-side "angle" model property that acts like a compass aimed at the player
 * named in trackingPlayerName. The getter keeps one smoothed rotation across calls and works both
 * in a hand and in an item frame. Where the world provider reports no surface world, the needle
 * reads a random value instead.
 */
package me.lits76.bwwg.miscitems;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPlayerTracker extends Item {

	/**
	 * Held on the item object rather than on the stack. It is matched by exact name against the
	 * world's player list in getAngleToTarget.
	 */
	public String trackingPlayerName = "";

	public ItemPlayerTracker() {
		this.func_185043_a(new ResourceLocation("angle"), new IItemPropertyGetter() {
			// These three fields live in the single getter instance, so every stack rendered
			// through it shares one smoothed needle.
			@SideOnly(Side.CLIENT)
			double rotation;
			@SideOnly(Side.CLIENT)
			double rotationSpeed;
			@SideOnly(Side.CLIENT)
			long lastUpdateTick;

			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack itemStack, @Nullable World world, @Nullable EntityLivingBase entityLivingBase)
			{

				// With no holder, only a stack in an item frame gets a real angle, and anything
				// else reads 0.
				if (entityLivingBase == null && !itemStack.func_82839_y())
				{
					return 0.0F;
				}
				else
				{
					boolean doesEntityExist = entityLivingBase != null;
					Entity target = doesEntityExist ? entityLivingBase : itemStack.func_82836_z();

					if (world == null)
					{
						world = target.field_70170_p;
					}

					double angle;

					if (world.field_73011_w.func_76569_d())
					{
						double entityRotation = doesEntityExist ? target.field_70177_z : this.getFrameRotation((EntityItemFrame)target);
						// Yaw in degrees becomes turns in [0, 1), and the bearing below becomes
						// turns in (-0.5, 0.5].
						entityRotation = MathHelper.func_191273_b(entityRotation / 360.0D, 1.0D);
						double angleToPos = this.getAngleToTarget(world, target) / (Math.PI * 2D);
						// Example: holder yaw 0 and a target straight along +z give angleToPos
						// 0.25, so angle = 0.5 - (0 - 0.25 - 0.25) = 1.0, which wraps to 0 at the
						// return.
						angle = 0.5D - (entityRotation - 0.25D - angleToPos);
					}
					else
					{
						angle = Math.random();
					}

					if (doesEntityExist)
					{
						// Framed stacks skip smoothing, so a tracker in a frame snaps straight to
						// its bearing.
						angle = this.wobble(world, angle);
					}

					return MathHelper.func_188207_b((float)angle, 1.0F);
				}
			}

			@SideOnly(Side.CLIENT)
			private double wobble(World world, double targetAngle)
			{
				// Runs at most once per world tick, so several renders in one tick do not speed
				// the needle up.
				if (world.func_82737_E() != this.lastUpdateTick)
				{
					this.lastUpdateTick = world.func_82737_E();
					double diff = targetAngle - this.rotation;
					// Wraps the gap into [-0.5, 0.5) so the needle turns the short way. Example:
					// rotation 0 toward 0.9 gives a gap of -0.1, speed -0.008 and rotation 0.992.
					diff = MathHelper.func_191273_b(diff + 0.5D, 1.0D) - 0.5D;
					this.rotationSpeed += diff * 0.1D;
					this.rotationSpeed *= 0.8D;
					this.rotation = MathHelper.func_191273_b(this.rotation + this.rotationSpeed, 1.0D);
				}

				return this.rotation;
			}

			@SideOnly(Side.CLIENT)
			private double getFrameRotation(EntityItemFrame entityItemFrame)
			{
				// Takes the facing index times 90, adds 180 and wraps the result to [-180, 180),
				// so index 2 gives 360, which wraps to 0.
				return MathHelper.func_188209_b(180 + entityItemFrame.field_174860_b.func_176736_b() * 90);
			}

			@SideOnly(Side.CLIENT)
			private double getAngleToTarget(World world, Entity entity)
			{
				// Falls back to the local player's position when the tracked player isn't found
				BlockPos blockPos = Minecraft.func_71410_x().field_71439_g.func_180425_c();
				for(EntityPlayer player : world.field_73010_i)
				{
					// When several players share the name, the last one in the list wins.
					if(player.func_70005_c_().equals(trackingPlayerName)) {
						blockPos = player.func_180425_c();
					}
				}

				// Returns the bearing in radians in the x-z plane, from the holder's exact
				// position to the target's block corner.
				return Math.atan2(blockPos.func_177952_p() - entity.field_70161_v, blockPos.func_177958_n() - entity.field_70165_t);
			}
		});
	}
}
