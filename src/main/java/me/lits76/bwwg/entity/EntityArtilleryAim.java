package me.lits76.bwwg.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityArtilleryAim extends EntityLiving {
	public EntityArtilleryAim(World worldIn) {
		super(worldIn);
	}
	
	// The aim only marks where the artillery points: it can't be hurt
	public void SetInvulnerable() {
		this.func_184224_h(true);
	}
	
	/**
	 * Returns false for every aim, whatever the base class decides.
	 */
	@Override
	protected boolean func_70692_ba() {
		return false;
	}
}
