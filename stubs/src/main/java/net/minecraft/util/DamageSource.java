// Stand-in for Minecraft's DamageSource: the kind of damage, its true source and where it came from.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

public class DamageSource
{
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;
    private boolean canHarmInCreative;
    private Entity trueSource;

    public DamageSource(String damageType)
    {
        this.field_76373_n = damageType;
    }

    /** A player's attack: the true source is the player. */
    public static DamageSource func_76365_a(Entity player)
    {
        DamageSource source = new DamageSource("player");
        source.trueSource = player;
        return source;
    }

    protected DamageSource setDamageAllowedInCreativeMode()
    {
        this.canHarmInCreative = true;
        return this;
    }

    public boolean func_180136_u() { return canHarmInCreative; }

    public Entity func_76346_g() { return trueSource; }

    public Vec3d func_188404_v() { return trueSource == null ? null : new Vec3d(trueSource.field_70165_t, trueSource.field_70163_u, trueSource.field_70161_v); }
}
