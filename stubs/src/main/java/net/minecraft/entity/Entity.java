// Stand-in for Minecraft's Entity: position, rotation, motion, dead flag, custom name, fire, riders; no physics of its own.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender
{
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70128_L;
    public float field_70143_R;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    /** Ticks left burning. */
    public int field_190534_ay;
    private String customName = "";
    private boolean invulnerable;
    private final List<Entity> riddenByEntities = new ArrayList<>();
    private Entity ridingEntity;

    public Entity(World world)
    {
        this.field_70170_p = world;
    }

    /**
     * Without a custom name this gives the class name; Minecraft gives the translated entity name.
     */
    @Override
    public String func_70005_c_() { return customName.isEmpty() ? getClass().getSimpleName() : customName; }

    public void func_96094_a(String name) { this.customName = name; }

    public String func_95999_t() { return customName; }

    @Override
    public World func_130014_f_() { return field_70170_p; }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return false; }

    /**
     * Minecraft also moves the bounding box here.
     */
    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    @Override
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    public AxisAlignedBB func_174813_aQ()
    {
        double half = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public double func_174818_b(BlockPos pos)
    {
        double dx = pos.func_177958_n() - field_70165_t, dy = pos.func_177956_o() - field_70163_u, dz = pos.func_177952_p() - field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /**
     * Minecraft also shortens this by fire protection on living entities.
     */
    public void func_70015_d(int seconds) { this.field_190534_ay = Math.max(field_190534_ay, seconds * 20); }

    public void func_184224_h(boolean isInvulnerable) { this.invulnerable = isInvulnerable; }

    /**
     * Minecraft also lets out-of-world damage through.
     */
    public boolean func_180431_b(DamageSource source) { return invulnerable && !source.func_180136_u(); }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_70106_y() { this.field_70128_L = true; }

    public void func_70071_h_()
    {
        if (field_190534_ay > 0) field_190534_ay--;
        if (ridingEntity != null) func_70107_b(ridingEntity.field_70165_t, ridingEntity.field_70163_u, ridingEntity.field_70161_v);
    }

    /** Saving and loading, as a chunk does: what the entity writes of itself and reads back. */
    public NBTTagCompound func_189511_e(NBTTagCompound compound)
    {
        // Minecraft also writes position, motion, rotation and UUID, not only the subclass data.
        func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) { func_70037_a(compound); }

    protected void func_70014_b(NBTTagCompound compound) {}

    protected void func_70037_a(NBTTagCompound compound) {}

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }

    public boolean func_174820_d(int inventorySlot, ItemStack stack) { return false; }

    /**
     * Minecraft checks whether riding is allowed and may return false; here it always succeeds.
     */
    public boolean func_184220_m(Entity entity)
    {
        this.ridingEntity = entity;
        entity.riddenByEntities.add(this);
        func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        return true;
    }

    public List<Entity> func_184188_bt() { return riddenByEntities; }

    /**
     * Minecraft's Entity looks up its UUID string here; players use their name.
     */
    @Nullable
    public Team func_96124_cp() { return field_70170_p.func_96441_U().func_96509_i(func_70005_c_()); }

    public boolean func_184191_r(Entity entity)
    {
        Team team = func_96124_cp();
        return team != null && team == entity.func_96124_cp();
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
    }
}
