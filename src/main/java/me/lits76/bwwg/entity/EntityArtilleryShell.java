/*
 * Server-side projectile of a VirtualArtillery: each tick it traces blocks along its motion,
 * explodes at a hit or otherwise moves on and loses GRAVITY of vertical speed, and its death
 * override returns a following commander to the artillery's placed position.
 */
package me.lits76.bwwg.entity;

import me.lits76.bwwg.artillery.VirtualArtillery;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityArtilleryShell extends EntityLiving {
	/**
	 * The direction is scaled by this: (0, 0.6, 0.8) starts as (0, 1.8, 2.4) per tick, and GRAVITY
	 * brings the vertical part to zero after 36 ticks.
	 */
	private static final double SPEED = 3.0D;
	private static final double GRAVITY = 0.05D;
	
	public boolean followPlayer;
	/**
	 * Offset subtracted from the shell's position when moving a following commander; at zero, the
	 * commander is put on the shell itself.
	 */
	public double firstPlayerPosX = 0D;
	public double firstPlayerPosY = 0D;
	public double firstPlayerPosZ = 0D;
	private EntityPlayer commander;
	private VirtualArtillery parentArty;
	
	public EntityArtilleryShell(World worldIn) {
		super(worldIn);
	}
	
	public EntityArtilleryShell(World worldIn, Vec3d direction, EntityPlayer commander, boolean followPlayer, VirtualArtillery parentArty, double yaw, double pitch) {
		super(worldIn);
		this.commander = commander;
		this.followPlayer = followPlayer;
		this.parentArty = parentArty;
		this.field_70159_w = direction.field_72450_a * SPEED;
		this.field_70181_x = direction.field_72448_b * SPEED;
		this.field_70179_y = direction.field_72449_c * SPEED;
		this.field_70177_z = (float) yaw;
		this.field_70125_A = (float) pitch;
	}
	
	// Flies along its direction and explodes where it lands, the commander following it when asked
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K || this.field_70128_L) {
			return;
		}
		Vec3d from = this.func_174791_d();
		Vec3d to = from.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Only blocks are traced, so entities in the path are passed through.
		RayTraceResult result = this.field_70170_p.func_147447_a(from, to, false, true, false);
		if (result != null) {
			// Dying first runs the override below, so a following commander is sent back before
			// the blast.
			this.func_70106_y();
			this.field_70170_p.func_72876_a(this, result.field_72307_f.field_72450_a, result.field_72307_f.field_72448_b, result.field_72307_f.field_72449_c, 8.0F, true);
			return;
		}
		// Gravity is applied after moving, so the first step follows the launch direction exactly.
		this.func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		this.field_70181_x -= GRAVITY;
		if (this.followPlayer && this.commander != null) {
			this.commander.func_70634_a(this.field_70165_t - firstPlayerPosX, this.field_70163_u - firstPlayerPosY, this.field_70161_v - firstPlayerPosZ);
		}
		if (this.field_70163_u < 0) {
			this.func_70106_y();
		}
	}
	
	// Gone (exploded or fallen out of the world): a commander who followed it is brought back by his artillery's base
	public void func_70106_y() {
		super.func_70106_y();
		if (this.followPlayer && this.commander != null && this.commander == this.parentArty.commander) {
			this.commander.func_70634_a(parentArty.placedPos.func_177958_n()+0.5, parentArty.placedPos.func_177956_o()+1, parentArty.placedPos.func_177952_p()+0.5);
		}
	}
}
