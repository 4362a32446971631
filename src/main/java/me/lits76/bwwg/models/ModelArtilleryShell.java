/*
 * Builds a tree of ModelRenderers: shell is the root, bone hangs under it, and twelve single-box
 * renderers hang under bone. The constructor fixes every child's pivot and angles once.
 * func_78087_a then writes only shell's x and y angles from the entity, and func_78088_a renders
 * only shell, so bone and its children are drawn through shell and turn with it. func_78087_a has
 * to run before func_78088_a for the current entity's angles to show, since the fields keep
 * whatever was last written.
 */
package me.lits76.bwwg.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArtilleryShell extends ModelBase {
    private final ModelRenderer shell;
    private final ModelRenderer bone;
    private final ModelRenderer AngledCube4_r1;
    private final ModelRenderer AngledCube3_r1;
    private final ModelRenderer AngledCube2_r1;
    private final ModelRenderer AngledCube1_r1;
    private final ModelRenderer TopTop4_r1;
    private final ModelRenderer TopTop3_r1;
    private final ModelRenderer TopTop2_r1;
    private final ModelRenderer TopTop1_r1;
    private final ModelRenderer Top3_r1;
    private final ModelRenderer Top4_r1;
    private final ModelRenderer Top2_r1;
    private final ModelRenderer Top1_r1;

    public ModelArtilleryShell() {
        // Set before any renderer is created, because each ModelRenderer copies the model's
        // texture size at construction.
        field_78090_t = 256;
        field_78089_u = 256;

        shell = new ModelRenderer(this);
        shell.func_78793_a(0.0F, 16.0F, 0.0F);


        bone = new ModelRenderer(this);
        // bone's pivot is offset 8 from shell's pivot at 16. Its boxes are therefore measured from
        // y 24 in model space, while shell's angles still turn everything about y 16.
        bone.func_78793_a(0.0F, 8.0F, 0.0F);
        shell.func_78792_a(bone);
        // −1.5708 is −π/2, a quarter turn about y. It lays the boxes' long x extent, which runs
        // from −37.75 to 37.25, along the z axis instead.
        setRotationAngle(bone, 0.0F, -1.5708F, 0.0F);
        bone.field_78804_l.add(new ModelBox(bone, 104, 36, -37.75F, -16.0F, -8.0F, 4, 16, 16, 0.0F, false));
        bone.field_78804_l.add(new ModelBox(bone, 0, 0, -34.75F, -14.0F, -12.0F, 40, 12, 24, 0.0F, false));
        bone.field_78804_l.add(new ModelBox(bone, 0, 36, -34.75F, -20.0F, -6.0F, 40, 24, 12, 0.0F, false));
        bone.field_78804_l.add(new ModelBox(bone, 0, 127, 20.25F, -14.0F, -6.0F, 4, 12, 12, 0.0F, false));
        bone.field_78804_l.add(new ModelBox(bone, 112, 68, 31.25F, -11.0F, -3.0F, 3, 6, 6, 0.0F, false));
        bone.field_78804_l.add(new ModelBox(bone, 0, 36, 34.25F, -9.5F, -1.5F, 3, 3, 3, 0.0F, false));

        // The four AngledCube renderers share one pivot and an identical 39 × 10 × 5 box, and
        // differ only in their x angle. The values −2.3562, −0.7854, 0.7854 and 2.3562 are each
        // 1.5708 apart, so the copies sit a quarter turn from one another around the pivot's x
        // axis.
        AngledCube4_r1 = new ModelRenderer(this);
        AngledCube4_r1.func_78793_a(-35.75F, -8.0F, 0.0F);
        bone.func_78792_a(AngledCube4_r1);
        setRotationAngle(AngledCube4_r1, -2.3562F, 0.0F, 0.0F);
        // The z offset of 7.5 with a depth of 5 puts the box 7.5..12.5 away from the pivot. The
        // rotation therefore swings it around the axis rather than spinning it in place.
        AngledCube4_r1.field_78804_l.add(new ModelBox(AngledCube4_r1, 0, 72, 2.0F, -5.0F, 7.5F, 39, 10, 5, 0.0F, false));

        AngledCube3_r1 = new ModelRenderer(this);
        AngledCube3_r1.func_78793_a(-35.75F, -8.0F, 0.0F);
        bone.func_78792_a(AngledCube3_r1);
        setRotationAngle(AngledCube3_r1, 2.3562F, 0.0F, 0.0F);
        AngledCube3_r1.field_78804_l.add(new ModelBox(AngledCube3_r1, 83, 82, 2.0F, -5.0F, 7.5F, 39, 10, 5, 0.0F, false));

        AngledCube2_r1 = new ModelRenderer(this);
        AngledCube2_r1.func_78793_a(-35.75F, -8.0F, 0.0F);
        bone.func_78792_a(AngledCube2_r1);
        setRotationAngle(AngledCube2_r1, 0.7854F, 0.0F, 0.0F);
        AngledCube2_r1.field_78804_l.add(new ModelBox(AngledCube2_r1, 0, 92, 2.0F, -5.0F, 7.5F, 39, 10, 5, 0.0F, false));

        AngledCube1_r1 = new ModelRenderer(this);
        AngledCube1_r1.func_78793_a(-35.75F, -8.0F, 0.0F);
        bone.func_78792_a(AngledCube1_r1);
        setRotationAngle(AngledCube1_r1, -0.7854F, 0.0F, 0.0F);
        AngledCube1_r1.field_78804_l.add(new ModelBox(AngledCube1_r1, 88, 97, 2.0F, -5.0F, 7.5F, 39, 10, 5, 0.0F, false));

        // The TopTop group at x 23.25 and the Top group at x 2.25 reuse the same four angle
        // triples: TopTop4 matches Top2, TopTop2 matches Top4, and the 3s and the 1s match. Each
        // pair lines up and differs only in pivot and box size, 8 × 6 × 4 against 16 × 12 × 8.
        TopTop4_r1 = new ModelRenderer(this);
        TopTop4_r1.func_78793_a(23.25F, -8.0F, 0.0F);
        bone.func_78792_a(TopTop4_r1);
        setRotationAngle(TopTop4_r1, -1.5708F, 0.0F, -0.3491F);
        TopTop4_r1.field_78804_l.add(new ModelBox(TopTop4_r1, 0, 0, -1.0F, -3.0F, 2.0F, 8, 6, 4, 0.0F, false));

        TopTop3_r1 = new ModelRenderer(this);
        TopTop3_r1.func_78793_a(23.25F, -8.0F, 0.0F);
        bone.func_78792_a(TopTop3_r1);
        // −2.7925 equals 0.3491 − 3.1416. It is paired with a z angle of 3.1416 (π), the same
        // combination Top3_r1 uses below.
        setRotationAngle(TopTop3_r1, 0.0F, -2.7925F, 3.1416F);
        TopTop3_r1.field_78804_l.add(new ModelBox(TopTop3_r1, 0, 10, -1.0F, -3.0F, 2.0F, 8, 6, 4, 0.0F, false));

        TopTop2_r1 = new ModelRenderer(this);
        TopTop2_r1.func_78793_a(23.25F, -8.0F, 0.0F);
        bone.func_78792_a(TopTop2_r1);
        setRotationAngle(TopTop2_r1, 1.5708F, 0.0F, 0.3491F);
        TopTop2_r1.field_78804_l.add(new ModelBox(TopTop2_r1, 88, 72, -1.0F, -3.0F, 2.0F, 8, 6, 4, 0.0F, false));

        TopTop1_r1 = new ModelRenderer(this);
        TopTop1_r1.func_78793_a(23.25F, -8.0F, 0.0F);
        bone.func_78792_a(TopTop1_r1);
        setRotationAngle(TopTop1_r1, 0.0F, 0.3491F, 0.0F);
        TopTop1_r1.field_78804_l.add(new ModelBox(TopTop1_r1, 92, 36, -1.0F, -3.0F, 2.0F, 8, 6, 4, 0.0F, false));

        Top3_r1 = new ModelRenderer(this);
        Top3_r1.func_78793_a(2.25F, -8.0F, 0.0F);
        bone.func_78792_a(Top3_r1);
        setRotationAngle(Top3_r1, 0.0F, -2.7925F, 3.1416F);
        Top3_r1.field_78804_l.add(new ModelBox(Top3_r1, 0, 107, -1.0F, -6.0F, 4.0F, 16, 12, 8, 0.0F, false));

        Top4_r1 = new ModelRenderer(this);
        Top4_r1.func_78793_a(2.25F, -8.0F, 0.0F);
        bone.func_78792_a(Top4_r1);
        setRotationAngle(Top4_r1, 1.5708F, 0.0F, 0.3491F);
        Top4_r1.field_78804_l.add(new ModelBox(Top4_r1, 104, 0, -1.0F, -6.0F, 4.0F, 16, 12, 8, 0.0F, false));

        Top2_r1 = new ModelRenderer(this);
        Top2_r1.func_78793_a(2.25F, -8.0F, 0.0F);
        bone.func_78792_a(Top2_r1);
        setRotationAngle(Top2_r1, -1.5708F, 0.0F, -0.3491F);
        Top2_r1.field_78804_l.add(new ModelBox(Top2_r1, 48, 107, -1.0F, -6.0F, 4.0F, 16, 12, 8, 0.0F, false));

        Top1_r1 = new ModelRenderer(this);
        Top1_r1.func_78793_a(2.25F, -8.0F, 0.0F);
        bone.func_78792_a(Top1_r1);
        setRotationAngle(Top1_r1, 0.0F, 0.3491F, 0.0F);
        Top1_r1.field_78804_l.add(new ModelBox(Top1_r1, 96, 112, -1.0F, -6.0F, 4.0F, 16, 12, 8, 0.0F, false));
    }


    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only shell is rendered directly and receives scale; bone and its children are reached
        // through it. The other arguments are unused.
        shell.func_78785_a(scale);
    }

    /**
     * Overwrites all three angle fields of the given renderer, with no unit conversion.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float tickTime, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // 0.017453292 is π/180, so an entity value of 90 becomes about 1.5708. field_70125_A feeds
        // shell's x angle and field_70177_z its y angle, and bone's fixed quarter turn applies
        // inside this rotation. A null entity throws here.
        this.shell.field_78795_f = entity.field_70125_A * 0.017453292f;
        this.shell.field_78796_g = entity.field_70177_z * 0.017453292f;
    }
}
