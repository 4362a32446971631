/*
 * Living entity standing for the base of a VirtualArtillery: a right-click on the server asks that
 * artillery to make the player its commander and reports the answer, and the entity never
 * despawns.
 */
package me.lits76.bwwg.entity;

import me.lits76.bwwg.artillery.VirtualArtillery;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EntityArtilleryBase extends EntityLiving {
	public VirtualArtillery parentArty;
	
	public EntityArtilleryBase(World worldIn) {
		super(worldIn);
	}
	
	public EntityArtilleryBase(World worldIn, VirtualArtillery parentArty) {
		super(worldIn);
		this.parentArty = parentArty;
	}
	
	// A player takes command of the artillery at its base
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// A base made by the World-only constructor has no artillery and ignores clicks.
		if (!this.field_70170_p.field_72995_K && parentArty != null) {
			if (parentArty.MakeNewCommander(player)) {
				player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "You are commanding this artillery now. Use /artillery"));
			} else {
				player.func_145747_a(new TextComponentString(TextFormatting.RED + "This artillery already has a commander"));
			}
		}
		return true;
	}
	
	/**
	 * False keeps the base from despawning like an ordinary mob.
	 */
	@Override
	protected boolean func_70692_ba() {
		return false;
	}
}
