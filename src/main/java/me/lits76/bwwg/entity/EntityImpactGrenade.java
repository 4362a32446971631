/*
 * Thrown grenade that spins each tick and, on impact on the server, dies and explodes with
 * explosionStrength, then pushes nearby living entities by its thrower's knockback level.
 */
package me.lits76.bwwg.entity;

import me.lits76.bwwg.EventHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityImpactGrenade extends EntityThrowable {
	public float rotX;
	public float rotY;
	protected float explosionStrength = 2.5F;
	private int knockbackLevel = 0;
	
	public EntityImpactGrenade(World worldIn) {
		super(worldIn);
	}
	
	public EntityImpactGrenade(World worldIn, EntityPlayer thrower) {
		super(worldIn, thrower);
		// Only a grenade thrown by a player gets a level; the World-only constructor leaves 0, so
		// nothing is pushed.
		this.knockbackLevel = EventHandler.allPlayerData.get(thrower.func_70005_c_()).thrownGrenadeKb;
	}
	
	public void func_70071_h_() {
		super.func_70071_h_();
		this.rotX += 24.0F;
		this.rotY += 12.0F;
	}
	
	// Explodes where it lands, a knockback grenade also pushes everyone near away from it
	protected void func_70184_a(RayTraceResult result) {
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		this.func_70106_y();
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionStrength, true);
		if (knockbackLevel > 0) {
			// The box grows by twice the strength on each side: 5 blocks for 2.5, 7 for a frag
			// grenade; the thrower is included too.
			for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(explosionStrength * 2))) {
				Vec3d push = new Vec3d(entity.field_70165_t - this.field_70165_t, entity.field_70163_u - this.field_70163_u, entity.field_70161_v - this.field_70161_v).func_72432_b();
				// Each level adds 0.5 of speed along the push direction, so level 2 adds 1.0 on
				// top of the explosion's own knockback.
				entity.field_70159_w += push.field_72450_a * 0.5D * knockbackLevel;
				entity.field_70181_x += push.field_72448_b * 0.5D * knockbackLevel;
				entity.field_70179_y += push.field_72449_c * 0.5D * knockbackLevel;
			}
		}
	}
}
