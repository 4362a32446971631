// Stand-in for Minecraft's World: block states by BlockPos (air where unset), tile entities, entities and players in lists, a scoreboard and the server; sounds and explosions are recorded, not simulated.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final WorldProvider field_73011_w = new WorldProvider();
    /** What a stand-in records instead of simulating: sounds played, explosions (x, y, z, strength), the positions of redstone power sources. */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<double[]> explosions = new ArrayList<>();
    public final Set<BlockPos> powerSources = new HashSet<>();

    private final MinecraftServer server;
    private final Scoreboard scoreboard;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private long totalWorldTime;

    public World(boolean isRemote, @Nullable MinecraftServer server, Scoreboard scoreboard)
    {
        this.field_72995_K = isRemote;
        this.server = server;
        this.scoreboard = scoreboard;
    }

    @Nullable
    public MinecraftServer func_73046_m() { return server; }

    public Scoreboard func_96441_U() { return scoreboard; }

    public long func_82737_E() { return totalWorldTime; }

    /** One tick of world time passes. */
    public void func_72835_b() { totalWorldTime++; }

    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        IBlockState old = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.func_177230_c() != state.func_177230_c()) tileEntities.remove(pos);
        if ((flags & 1) != 0) func_175685_c(pos);
        // Always true; vanilla returns false outside the build height or for an unchanged state,
        // and calls breakBlock and onBlockAdded.
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /** Tells the six neighbours of pos that something changed there. */
    public void func_175685_c(BlockPos pos)
    {
        for (EnumFacing facing : EnumFacing.values())
        {
            BlockPos neighbour = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, func_180495_p(pos).func_177230_c(), pos);
        }
    }

    /** Powered when a neighbour is a power source. */
    public boolean func_175640_z(BlockPos pos)
    {
        for (EnumFacing facing : EnumFacing.values())
        {
            if (powerSources.contains(pos.func_177972_a(facing))) return true;
        }
        return false;
    }

    /** Turns a redstone power source at pos on or off, and tells its neighbours. */
    public void setPowerSource(BlockPos pos, boolean on)
    {
        if (on) powerSources.add(pos);
        else powerSources.remove(pos);
        func_175685_c(pos);
    }

    /**
     * Nothing is scheduled; vanilla runs the block's updateTick after delay ticks.
     */
    public void func_175684_a(BlockPos pos, net.minecraft.block.Block block, int delay)
    {
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity)
    {
        tileEntity.func_174878_a(pos);
        tileEntities.put(pos, tileEntity);
    }

    public boolean func_72838_d(Entity entity)
    {
        // Always adds and returns true; vanilla posts EntityJoinWorldEvent and can refuse the
        // entity.
        entity.field_70170_p = this;
        if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public void func_72900_e(Entity entity)
    {
        // Removed at once without setDead; vanilla marks it dead and drops it from the lists
        // later.
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    @Nullable
    public EntityPlayer func_72924_a(String name)
    {
        for (EntityPlayer player : field_73010_i)
        {
            if (name.equals(player.func_70005_c_())) return player;
        }
        return null;
    }

    /** Entities of the class whose box meets bb, living and not spectating. */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB bb)
    {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f)
        {
            if (clazz.isInstance(entity) && !entity.field_70128_L && !(entity instanceof EntityPlayer && ((EntityPlayer) entity).func_175149_v()) && entity.func_174813_aQ().func_72326_a(bb))
            {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    /** The first block on the way from start to end: solid blocks always, liquids when asked, other blocks unless those without a box are skipped. */
    @Nullable
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock)
    {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        // Samples every 0.01 blocks, treating each block as a full cube, so a 5-block ray takes
        // about 500 steps and corners thinner than a step can be skipped; vanilla walks cell by
        // cell against collision boxes.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.01D));
        BlockPos previous = null;
        for (int i = 0; i <= steps; i++)
        {
            double t = (double) i / steps;
            Vec3d point = new Vec3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            if (pos.equals(previous)) continue;
            Material material = func_180495_p(pos).func_185904_a();
            boolean hit = material.func_76220_a() || (material.func_76224_d() ? stopOnLiquid : material != Material.field_151579_a && !ignoreBlockWithoutBoundingBox);
            if (hit) return new RayTraceResult(point, enteredFace(previous, pos), pos);
            previous = pos;
        }
        // returnLastUncollidableBlock is ignored; vanilla then gives a MISS result at the last
        // block passed instead of null.
        return null;
    }

    private static EnumFacing enteredFace(@Nullable BlockPos from, BlockPos to)
    {
        if (from == null) return EnumFacing.UP;
        if (from.func_177958_n() != to.func_177958_n()) return from.func_177958_n() < to.func_177958_n() ? EnumFacing.WEST : EnumFacing.EAST;
        if (from.func_177952_p() != to.func_177952_p()) return from.func_177952_p() < to.func_177952_p() ? EnumFacing.NORTH : EnumFacing.SOUTH;
        return from.func_177956_o() < to.func_177956_o() ? EnumFacing.DOWN : EnumFacing.UP;
    }

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
        playedSounds.add(sound);
    }

    public void func_72876_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean damagesTerrain)
    {
        explosions.add(new double[] {x, y, z, strength});
    }
}
