// Stand-in for Minecraft's ModelRenderer: a model part with its boxes, children, pivot and rotation; renders nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();
    public float field_78795_f, field_78796_g, field_78808_h;

    public ModelRenderer(ModelBase model)
    {
    }

    public void func_78793_a(float x, float y, float z)
    {
    }

    public void func_78792_a(ModelRenderer child) { field_78805_m.add(child); }

    public void func_78785_a(float scale)
    {
    }
}
