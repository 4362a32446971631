// Stand-in for Minecraft's Material: whether a block is solid, liquid or replaceable.
package net.minecraft.block.material;

/**
 * Keeps only solid, liquid and replaceable flags, unlike Minecraft's Material, which also tracks
 * movement blocking, opacity, flammability, tool need and push reaction.
 */
public class Material
{
    public static final Material field_151579_a = new Material(false, false, true);
    public static final Material field_151575_d = new Material(true, false, false);
    public static final Material field_151576_e = new Material(true, false, false);
    public static final Material field_151573_f = new Material(true, false, false);
    public static final Material field_151574_g = new Material(true, false, false);
    public static final Material field_151586_h = new Material(false, true, true);
    public static final Material field_151584_j = new Material(true, false, false);
    public static final Material field_151580_n = new Material(true, false, false);
    public static final Material field_151581_o = new Material(false, false, true);
    public static final Material field_151594_q = new Material(false, false, false);
    public static final Material field_151593_r = new Material(false, false, false);
    public static final Material field_151589_v = new Material(true, false, false);
    public static final Material field_151598_x = new Material(true, false, false);
    public static final Material field_151571_B = new Material(true, false, false);

    private final boolean solid;
    private final boolean liquid;
    private final boolean replaceable;

    public Material(boolean solid, boolean liquid, boolean replaceable)
    {
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() { return solid; }
    public boolean func_76224_d() { return liquid; }
    public boolean func_76222_j() { return replaceable; }
}
