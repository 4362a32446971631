// Stand-in for Minecraft's EntityThrowable: thrown from its thrower's eyes, moves by its motion each tick, falls, and hits the first block that isn't air.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
    public EntityThrowable(World world)
    {
        super(world);
        this.field_70130_N = 0.25F;
        this.field_70131_O = 0.25F;
    }

    public EntityThrowable(World world, EntityLivingBase thrower)
    {
        this(world);
        // The thrower is not stored, whereas Minecraft keeps it as the projectile's thrower.
        func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
    }

    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
    {
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        // Ignores inaccuracy, so there is no random spread, and never adds the shooter's vertical
        // motion, which Minecraft adds when the shooter is off the ground.
        Vec3d direction = new Vec3d(x, y, z).func_72432_b();
        this.field_70159_w = direction.field_72450_a * velocity + shooter.field_70159_w;
        this.field_70181_x = direction.field_72448_b * velocity;
        this.field_70179_y = direction.field_72449_c * velocity + shooter.field_70179_y;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    protected float func_70185_h() { return 0.03F; }

    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        Vec3d from = func_174791_d();
        Vec3d to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
        // Only blocks are traced, whereas Minecraft also tests entities along the path.
        RayTraceResult hit = field_70170_p.func_147447_a(from, to, false, true, false);
        if (hit != null)
        {
            func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            func_70184_a(hit);
            return;
        }
        func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - func_70185_h();
        field_70179_y *= 0.99D;
        if (field_70163_u < -64.0D) func_70106_y();
    }
}
