/*
 * Builds a marker model of three crossed bars on a 64 by 64 texture and renders it as one piece,
 * whatever the entity's pose.
 */
package me.lits76.bwwg.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArtilleryAim extends ModelBase {
    private final ModelRenderer aim;

    public ModelArtilleryAim() {
        field_78090_t = 64;
        field_78089_u = 64;

        aim = new ModelRenderer(this);
        aim.func_78793_a(0.0F, 24.0F, 0.0F);
        // Each bar is 16 units long on one axis and 2 on the other two, so all three cross at x 0,
        // y -8, z 0 relative to the pivot set at y 24.
        aim.field_78804_l.add(new ModelBox(aim, 0, 0, -8.0F, -9.0F, -1.0F, 16, 2, 2, 0.0F, false));
        aim.field_78804_l.add(new ModelBox(aim, 0, 4, -1.0F, -16.0F, -1.0F, 2, 16, 2, 0.0F, false));
        aim.field_78804_l.add(new ModelBox(aim, 0, 22, -1.0F, -9.0F, -8.0F, 2, 2, 16, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        aim.func_78785_a(scale);
    }
}
