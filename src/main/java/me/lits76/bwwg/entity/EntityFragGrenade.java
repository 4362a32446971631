/*
 * Impact grenade exploding at strength 3.5 instead of 2.5; each constructor sets it after its own
 * parent constructor runs.
 */
package me.lits76.bwwg.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityFragGrenade extends EntityImpactGrenade {
	public EntityFragGrenade(World worldIn) {
		super(worldIn);
		this.explosionStrength = 3.5F;
	}
	
	public EntityFragGrenade(World worldIn, EntityPlayer thrower) {
		super(worldIn, thrower);
		this.explosionStrength = 3.5F;
	}
}
