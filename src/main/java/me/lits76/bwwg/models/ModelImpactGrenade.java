/*
 * Builds a textured model of a round grenade out of boxes and turns it to match an
 * EntityImpactGrenade. The constructor makes one root renderer, Grenade, and hangs two child
 * renderers from it, so drawing or turning the root carries the children along. func_78087_a
 * copies the entity's rotX and rotY into the root's angles, and func_78088_a then draws only the
 * root.
 */
package me.lits76.bwwg.models;

import me.lits76.bwwg.entity.EntityImpactGrenade;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelImpactGrenade extends ModelBase {
	private final ModelRenderer Grenade;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;

	public ModelImpactGrenade() {
		// Both texture dimensions are 128, and every texture offset used below (largest u 76,
		// largest v 84) starts inside that square.
		field_78090_t = 128;
		field_78089_u = 128;

		Grenade = new ModelRenderer(this);
		// The root pivot is (0, -2, 0). The box coordinates below and the children's pivots are
		// measured from it.
		Grenade.func_78793_a(0.0F, -2.0F, 0.0F);
		// Every box is centred on the pivot, and the further a box reaches along one axis, the
		// thinner it is across the other two. Along x the lengths run 9, 11, 13 and 15, while the
		// cross section shrinks to 2 by 2, giving a stepped, roughly round body 15 units across.
		Grenade.field_78804_l.add(new ModelBox(Grenade, 30, 56, -4.5F, -4.5F, -3.5F, 9, 9, 7, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 74, 26, -4.5F, -5.5F, -1.0F, 9, 11, 2, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 62, 68, -1.0F, -5.5F, -4.5F, 2, 11, 9, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 0, 64, -1.0F, -4.5F, -5.5F, 2, 9, 11, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 0, 0, -4.5F, -0.99F, -5.5F, 9, 2, 11, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 26, 72, -5.5F, -4.5F, -1.0F, 11, 9, 2, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 34, 28, -5.5F, -1.0F, -4.5F, 11, 2, 9, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 40, 0, -3.5F, -4.49F, -4.5F, 7, 9, 9, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 68, 39, -3.0F, -5.5F, -3.0F, 6, 11, 6, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 26, 83, -1.0F, -6.5F, -3.0F, 2, 13, 6, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 42, 83, -3.0F, -6.5F, -1.0F, 6, 13, 2, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 0, 84, -1.0F, -7.5F, -1.0F, 2, 15, 2, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 0, 28, -3.0F, -3.0F, -5.5F, 6, 6, 11, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 0, 45, -1.0F, -3.0F, -6.5F, 2, 6, 13, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 0, 13, -3.0F, -1.0F, -6.5F, 6, 2, 13, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 34, 39, -1.0F, -1.0F, -7.5F, 2, 2, 15, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 62, 56, -5.5F, -3.0F, -3.0F, 11, 6, 6, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 72, 0, -6.5F, -3.0F, -1.0F, 13, 6, 2, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 38, 18, -6.5F, -1.0F, -3.0F, 13, 2, 6, 0.0F, false));
		Grenade.field_78804_l.add(new ModelBox(Grenade, 72, 8, -7.5F, -1.0F, -1.0F, 15, 2, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 5.3F, 0.0F);
		Grenade.func_78792_a(cube_r1);
		// The pivot is at y 5.3 relative to the root, turned 0.7854 rad (pi/4, about 45 degrees)
		// about y. Its two plates span y 5.2..6.2 and -6.2..-5.2 in root space, for example 5.3 +
		// (-11.5) = -6.2.
		setRotationAngle(cube_r1, 0.0F, 0.7854F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 76, 16, -2.5F, -0.1F, -1.5F, 5, 1, 3, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 76, 16, -2.5F, -11.5F, -1.5F, 5, 1, 3, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -4.7F, 0.0F);
		Grenade.func_78792_a(cube_r2);
		// Turned the opposite way to cube_r1. From pivot -4.7, the plate at 9.9 lands on 5.2..6.2
		// and the one at -1.5 on -6.2..-5.2, the same bands as cube_r1, so each band holds two
		// plates crossed at 90 degrees.
		setRotationAngle(cube_r2, 0.0F, -0.7854F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 72, 12, -2.5F, 9.9F, -1.5F, 5, 1, 3, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 72, 12, -2.5F, -1.5F, -1.5F, 5, 1, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Only the root is drawn, and the two children are reached through it. scale is passed on
		// unchanged.
		Grenade.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angle fields of the given renderer, in radians, as the pi/4 values in
	 * the constructor show.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ticks, float yaw, float pitch, float scale, Entity entityIn) {
		// The cast needs entityIn to be an EntityImpactGrenade, or a ClassCastException is thrown.
		// rotX and rotY are in degrees, and 0.017453292 is pi/180, so a rotX of 90 becomes about
		// 1.5708 rad. The z angle is left as it was.
		this.Grenade.field_78795_f = ((EntityImpactGrenade) entityIn).rotX * 0.017453292F;
		this.Grenade.field_78796_g = ((EntityImpactGrenade) entityIn).rotY * 0.017453292F;
	}
}
