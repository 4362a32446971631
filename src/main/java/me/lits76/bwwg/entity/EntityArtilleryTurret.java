/*
 * Living entity standing for the turret of a VirtualArtillery; it keeps a link to that artillery,
 * null with the World-only constructor, and never despawns.
 */
package me.lits76.bwwg.entity;

import me.lits76.bwwg.artillery.VirtualArtillery;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityArtilleryTurret extends EntityLiving {
	public VirtualArtillery parentArty;
	
	public EntityArtilleryTurret(World worldIn) {
		super(worldIn);
	}
	
	public EntityArtilleryTurret(World worldIn, VirtualArtillery parentArty) {
		super(worldIn);
		this.parentArty = parentArty;
	}
	
	@Override
	protected boolean func_70692_ba() {
		return false;
	}
}
