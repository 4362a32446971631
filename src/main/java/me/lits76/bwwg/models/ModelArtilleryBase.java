/*
 * Builds one fixed shape: a single ModelRenderer named base holding twenty ModelBox cuboids, all
 * added in the constructor. func_78088_a draws it at the given scale. No code here writes base's
 * angle fields, so it always draws unturned in its pivot frame.
 */
package me.lits76.bwwg.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArtilleryBase extends ModelBase {
    private final ModelRenderer base;

    public ModelArtilleryBase() {
        // Both sizes must be set before new ModelRenderer(this), because a renderer copies the
        // model's texture size when it is created and its boxes map their texture offsets against
        // that copy. Setting them afterwards would leave the boxes mapped to the old size.
        field_78090_t = 1024;
        field_78089_u = 1024;

        base = new ModelRenderer(this);
        // Box offsets are measured from this pivot. The bottom slab's y range of −16..0 therefore
        // ends exactly at y 24 in model space.
        base.func_78793_a(0.0F, 24.0F, 0.0F);
        // Arguments run renderer, texture u and v, the x, y, z of the near corner, the x, y, z
        // sizes, zero inflation and no mirroring. This first slab spans −56..56 on both x and z.
        base.field_78804_l.add(new ModelBox(base, 0, 0, -56.0F, -16.0F, -56.0F, 112, 16, 112, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 0, 248, -48.0F, -64.0F, -48.0F, 96, 48, 96, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 0, 128, -56.0F, -72.0F, -56.0F, 112, 8, 112, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 288, 248, -40.0F, -80.0F, -40.0F, 80, 8, 80, 0.0F, false));
        // Each of these four 16 × 48 × 16 boxes starts at −56 or 40 on x and z, so it ends flush
        // with the ±56 slab edge. Its y range of −64..−16 fills the gap between the slabs above
        // and below.
        base.field_78804_l.add(new ModelBox(base, 48, 176, 40.0F, -64.0F, -56.0F, 16, 48, 16, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 0, 128, 40.0F, -64.0F, 40.0F, 16, 48, 16, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 48, 48, -56.0F, -64.0F, 40.0F, 16, 48, 16, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 0, 0, -56.0F, -64.0F, -56.0F, 16, 48, 16, 0.0F, false));
        // Each 106-long bar runs −53..53, sticking 5 past the core's ±48 faces yet 3 inside the
        // slab edges at ±56. The 104-long, 14-deep boxes between bars sit one unit further in on
        // every side.
        base.field_78804_l.add(new ModelBox(base, 410, 474, -53.0F, -32.0F, -24.0F, 106, 16, 16, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 336, 208, -53.0F, -64.0F, -24.0F, 106, 16, 16, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 480, 30, -52.0F, -48.0F, -23.0F, 104, 16, 14, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 336, 144, -53.0F, -32.0F, 8.0F, 106, 16, 16, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 480, 0, -52.0F, -48.0F, 9.0F, 104, 16, 14, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 336, 176, -53.0F, -64.0F, 8.0F, 106, 16, 16, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 138, 408, -24.0F, -32.0F, -53.0F, 16, 16, 106, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 0, 392, -24.0F, -64.0F, -53.0F, 16, 16, 106, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 278, 458, -23.0F, -48.0F, -52.0F, 14, 16, 104, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 278, 336, 8.0F, -32.0F, -53.0F, 16, 16, 106, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 418, 354, 9.0F, -48.0F, -52.0F, 14, 16, 104, 0.0F, false));
        base.field_78804_l.add(new ModelBox(base, 342, 22, 8.0F, -64.0F, -53.0F, 16, 16, 106, 0.0F, false));
    }


    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only scale reaches the renderer; the entity and motion arguments have no effect on this
        // model.
        base.func_78785_a(scale);
    }

    /**
     * Overwrites all three angle fields of the renderer passed in with x, y, z exactly as given.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
