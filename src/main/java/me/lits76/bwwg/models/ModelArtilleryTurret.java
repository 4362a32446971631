/*
 * Builds a three-part model from two top-level ModelRenderers, base and turret, both pivoting at y
 * 16, with barrel attached under turret at turret's own pivot. func_78087_a copies the entity's
 * field_70177_z into the y angle of both base and turret, but copies field_70125_A only into
 * turret's x angle. The whole model therefore yaws together, while only turret and barrel tilt.
 * func_78088_a renders base and then turret, and barrel is drawn through turret. func_78087_a has
 * to run before rendering, or the angles last written are used.
 */
package me.lits76.bwwg.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArtilleryTurret extends ModelBase {
    private final ModelRenderer base;
    private final ModelRenderer turret;
    private final ModelRenderer barrel;

    public ModelArtilleryTurret() {
        // Set before the renderers are created, because each one copies the model's texture size
        // at construction.
        this.field_78090_t = 512;
        this.field_78089_u = 512;

        this.base = new ModelRenderer(this);
        // base and turret share this pivot, so base's yaw and turret's yaw and pitch turn about
        // the same point and stay aligned.
        this.base.func_78793_a(0.0F, 16.0F, 0.0F);
        // The two stacked plates at y 64..80 form the floor. The other eight boxes build two side
        // walls at x 24..40 and −40..−24, which narrow in z from 80 to 64, 48 and 32 as they rise
        // to y −24.
        this.base.field_78804_l.add(new ModelBox(base, 0, 88, -32.0F, 72.0F, -32.0F, 64, 8, 64, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 0, 0, -40.0F, 64.0F, -40.0F, 80, 8, 80, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 176, 88, 24.0F, 24.0F, -40.0F, 16, 40, 80, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 288, 72, 24.0F, 16.0F, -32.0F, 16, 8, 64, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 312, 320, 24.0F, -16.0F, -24.0F, 16, 32, 48, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 384, 64, 24.0F, -24.0F, -16.0F, 16, 8, 32, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 0, 160, -40.0F, 24.0F, -40.0F, 16, 40, 80, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 240, 0, -40.0F, 16.0F, -32.0F, 16, 8, 64, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 184, 320, -40.0F, -16.0F, -24.0F, 16, 32, 48, 0.0F, false));
        this.base.field_78804_l.add(new ModelBox(base, 264, 320, -40.0F, -24.0F, -16.0F, 16, 8, 32, 0.0F, false));

        this.turret = new ModelRenderer(this);
        this.turret.func_78793_a(0.0F, 16.0F, 0.0F);
        // turret's main boxes are at most 48 wide, x −24..24, so they end where the walls' inner
        // faces begin.
        this.turret.field_78804_l.add(new ModelBox(turret, 360, 200, -24.0F, -40.0F, 8.0F, 48, 80, 8, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 336, 0, -24.0F, -24.0F, -8.0F, 48, 48, 16, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 192, 88, -8.0F, -24.0F, -16.0F, 16, 48, 8, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 0, 0, -8.0F, -16.0F, -40.0F, 16, 32, 24, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 104, 308, -16.0F, -8.0F, -40.0F, 32, 16, 24, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 384, 104, -24.0F, -8.0F, -16.0F, 48, 16, 8, 0.0F, false));
        // Four 6 × 6 × 32 rods at x and y of ±8..14 run along z from −40 to −8.
        this.turret.field_78804_l.add(new ModelBox(turret, 232, 208, -14.0F, -14.0F, -40.0F, 6, 6, 32, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 0, 198, 8.0F, -14.0F, -40.0F, 6, 6, 32, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 112, 176, 8.0F, 8.0F, -40.0F, 6, 6, 32, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 0, 160, -14.0F, 8.0F, -40.0F, 6, 6, 32, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 368, 168, -24.0F, -32.0F, -8.0F, 48, 8, 16, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 288, 144, -24.0F, 24.0F, -8.0F, 48, 8, 16, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 0, 384, -24.0F, -32.0F, 16.0F, 48, 64, 8, 0.0F, false));
        // These six boxes lie at x 40..44 and −44..−40, just past the walls' outer faces at ±40.
        // They are centred on the pivot in y and z, so they turn in place when turret's x angle
        // changes.
        this.turret.field_78804_l.add(new ModelBox(turret, 240, 24, 40.0F, -4.0F, -8.0F, 4, 8, 16, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 56, 12, 40.0F, -8.0F, -4.0F, 4, 4, 8, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 56, 0, 40.0F, 4.0F, -4.0F, 4, 4, 8, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 240, 0, -44.0F, -4.0F, -8.0F, 4, 8, 16, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 0, 12, -44.0F, -8.0F, -4.0F, 4, 4, 8, 0.0F, false));
        this.turret.field_78804_l.add(new ModelBox(turret, 0, 0, -44.0F, 4.0F, -4.0F, 4, 4, 8, 0.0F, false));

        this.barrel = new ModelRenderer(this);
        // A zero pivot puts barrel exactly at turret's pivot, so it takes on turret's yaw and
        // pitch with no extra offset; no code here sets barrel's own angles.
        this.barrel.func_78793_a(0.0F, 0.0F, 0.0F);
        this.turret.func_78792_a(this.barrel);
        // The three 80-long boxes run z −120..−40, starting where turret's front boxes end at −40.
        // They cross as 12 × 24, 20 × 20 and 24 × 12 sections, and the three 16-long boxes below
        // cap them from −136 to −120.
        this.barrel.field_78804_l.add(new ModelBox(barrel, 0, 280, -6.0F, -12.0F, -120.0F, 12, 24, 80, 0.0F, false));
        this.barrel.field_78804_l.add(new ModelBox(barrel, 112, 208, -10.0F, -10.0F, -120.0F, 20, 20, 80, 0.0F, false));
        this.barrel.field_78804_l.add(new ModelBox(barrel, 232, 228, -12.0F, -6.0F, -120.0F, 24, 12, 80, 0.0F, false));
        this.barrel.field_78804_l.add(new ModelBox(barrel, 0, 88, -8.0F, -16.0F, -136.0F, 16, 32, 16, 0.0F, false));
        this.barrel.field_78804_l.add(new ModelBox(barrel, 392, 320, -16.0F, -8.0F, -136.0F, 32, 16, 16, 0.0F, false));
        this.barrel.field_78804_l.add(new ModelBox(barrel, 112, 384, -13.0F, -13.0F, -136.0F, 26, 26, 16, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // base goes first, then turret together with barrel; only scale is used.
        this.base.func_78785_a(scale);
        this.turret.func_78785_a(scale);
    }


    /**
     * Overwrites all three angle fields of the renderer passed in, with no unit conversion.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float tickTime, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // 0.017453292 is π/180, so an entity value of 45 gives about 0.7854. base gets no x angle,
        // so it stays level while turret tilts. A null entity throws here.
        this.base.field_78796_g = entity.field_70177_z * 0.017453292f;
        this.turret.field_78796_g = entity.field_70177_z * 0.017453292f;
        this.turret.field_78795_f = entity.field_70125_A * 0.017453292f;
    }
}
