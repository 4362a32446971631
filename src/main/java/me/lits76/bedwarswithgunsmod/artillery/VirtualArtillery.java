/*
 * Runs one artillery piece as three spawned entities tied to one controller. The constructor
 * spawns a turret and an aim entity 10.5 blocks above the placed block and a base 1 block above
 * it, and passes itself to the turret and base. A player must first claim it through
 * MakeNewCommander; only then do Rotate and Fire act, and Leave releases it. Yaw and pitch are
 * kept in degrees and turned into offsets from the turret centre for both the aim marker and the
 * fired shell.
 */
package me.lits76.bedwarswithgunsmod.artillery;

import java.util.List;

import me.lits76.bedwarswithgunsmod.entity.EntityArtilleryAim;
import me.lits76.bedwarswithgunsmod.entity.EntityArtilleryBase;
import me.lits76.bedwarswithgunsmod.entity.EntityArtilleryShell;
import me.lits76.bedwarswithgunsmod.entity.EntityArtilleryTurret;
import me.lits76.bedwarswithgunsmod.init.ModSounds;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class VirtualArtillery {

    private World world;
    private EntityArtilleryTurret turret;
    private EntityArtilleryBase base;
    private EntityArtilleryAim aim;
    public EntityPlayer commander;
    public String commanderName;
    public BlockPos placedPos;
    /**
     * In degrees; the constructor starts it at 90, which points along +z.
     */
    private double yaw;
    private double pitch;
    /**
     * Fire refuses to shoot while this is not zero.
     */
    public int ticksBeforeFiring = 0;
    /**
     * When true, MakeNewCommander replaces an existing commander instead of refusing.
     */
    public boolean canOverrideCommander = false;

    public VirtualArtillery(World world, BlockPos placedPos) {
        System.out.println("message 2");
        this.placedPos = placedPos;
        this.world = world;
        this.yaw = 90;
        this.turret = new EntityArtilleryTurret(world, this);
        this.turret.func_70107_b(placedPos.func_177958_n() + 0.5D, placedPos.func_177956_o() + 10.5D, placedPos.func_177952_p() + 0.5D);
        world.func_72838_d(turret);
        this.aim = new EntityArtilleryAim(world);
        this.aim.func_70107_b(placedPos.func_177958_n() + 0.5D, placedPos.func_177956_o() + 10.5D, placedPos.func_177952_p() + 0.5D);
        // SetStuff is called before the aim entity is added to the world.
        aim.SetStuff();
        world.func_72838_d(aim);
        this.base = new EntityArtilleryBase(world, this);
        this.base.func_70107_b(placedPos.func_177958_n() + 0.5D, placedPos.func_177956_o() + 1, placedPos.func_177952_p() + 0.5D);
        world.func_72838_d(base);
    }

    public void Rotate(int axis, float degrees) {
        if (commander == null)
            return;
        // Axis 0 changes yaw and axis 1 changes pitch; any other axis changes neither angle but
        // still moves the marker.
        if (axis == 0) {
            yaw += degrees;
        } else if (axis == 1) {
            pitch += degrees;
            // Pitch has only an upper cap of 40 degrees.
            if (pitch > 40) {
                pitch = 40;
            }
        }
        // Builds a 5-block offset: 0.017453292 turns degrees into radians, and the horizontal part
        // is scaled by cos(pitch). For yaw 90 and pitch 0 this gives about (0, 0, 5), so the
        // marker sits 5 blocks along +z from the turret centre.
        Vec3d vec = new Vec3d(5 * Math.cos(yaw * 0.017453292f), 0, 5 * Math.sin(yaw * 0.017453292f));
        vec = new Vec3d(vec.field_72450_a * Math.cos(pitch * 0.017453292f), 5 * Math.sin(pitch * 0.017453292f), vec.field_72449_c * Math.cos(pitch * 0.017453292f));
        aim.func_70634_a(placedPos.func_177958_n() + 0.5D + vec.field_72450_a, placedPos.func_177956_o() + 10.5D + vec.field_72448_b, placedPos.func_177952_p() + 0.5D + vec.field_72449_c);
    }

    public void Fire() {
        if (commander == null)
            return;
        // Reloading is reported to the commander in chat and no shell is fired.
        if (ticksBeforeFiring != 0) {
            commander.func_145747_a(new TextComponentString(TextFormatting.RED + "Wait for artillery to reload! " + ticksBeforeFiring + " ticks remaining."));
            return;
        }
        ticksBeforeFiring = 0;
        world.func_184148_a(null, placedPos.func_177958_n() + 0.5D, placedPos.func_177956_o() + 6, placedPos.func_177952_p() + 0.5D, ModSounds.ARTILLERY_FIRE, SoundCategory.MASTER, 10f, 1);

        // Uses the same angles as Rotate but with a 15-block length, so the shell appears 15
        // blocks out along the aim line. The origin is 9.5 blocks above the placed block, one
        // block below the turret centre.
        Vec3d vec = new Vec3d(15 * Math.cos(yaw * 0.017453292f), 0, 15 * Math.sin(yaw * 0.017453292f));
        vec = new Vec3d(vec.field_72450_a * Math.cos(pitch * 0.017453292f), 15 * Math.sin(pitch * 0.017453292f), vec.field_72449_c * Math.cos(pitch * 0.017453292f));
        // The shell receives the normalised direction plus the current yaw and pitch.
        EntityArtilleryShell shell = new EntityArtilleryShell(world, vec.func_72432_b(), commander, true, this, yaw, pitch);
        shell.func_70107_b(placedPos.func_177958_n() + 0.5D + vec.field_72450_a, placedPos.func_177956_o() + 9.5D + vec.field_72448_b, placedPos.func_177952_p() + 0.5D + vec.field_72449_c);
        world.func_72838_d(shell);
        // When the shell's followPlayer flag is set, the commander is moved 30 percent of the way
        // along the offset, 4.5 blocks out. The shell's offset from the commander is stored at
        // that moment.
        if (shell.followPlayer) {
            commander.func_70634_a(placedPos.func_177958_n() + 0.5D + vec.field_72450_a * 0.3f, placedPos.func_177956_o() + 9.5D + vec.field_72448_b * 0.3f, placedPos.func_177952_p() + 0.5D + vec.field_72449_c * 0.3f);
            shell.firstPlayerPosX = shell.field_70165_t - commander.field_70165_t;
            shell.firstPlayerPosY = shell.field_70163_u - commander.field_70163_u;
            shell.firstPlayerPosZ = shell.field_70161_v - commander.field_70161_v;
        }
    }

    public boolean MakeNewCommander(EntityPlayer commander) {
        // A second player is refused while a commander is set, unless overriding is allowed.
        if (this.commander != null) {
            if (!canOverrideCommander)
                return false;
        }
        this.commander = commander;
        commanderName = commander.func_70005_c_();
        commander.func_71033_a(GameType.SPECTATOR);
        return true;
    }

    /**
     * Must only be called while a commander is set, since it dereferences commander. It always
     * restores survival mode, whatever mode the player had before.
     */
    public void Leave() {
        commander.func_71033_a(GameType.SURVIVAL);
        commander = null;
        commanderName = null;
    }

    public void SelfDestruct() {
        // Each of the three entities gets the same effect for 9999 ticks with amplifier 1 before
        // all three are removed.
        this.base.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 9999, 1, false, false));
        this.turret.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 9999, 1, false, false));
        this.aim.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 9999, 1, false, false));

        this.turret.func_70106_y();
        this.aim.func_70106_y();
        this.base.func_70106_y();
    }

    public static List<EntityArtilleryBase> GetArtilleries(EntityPlayer player, int range) {
        // Grows the player's bounding box by range blocks and returns every base entity inside it.
        // Each base can lead to its controller.
        AxisAlignedBB bigBox = player.func_174813_aQ().func_186662_g(range);
        return player.func_130014_f_().func_72872_a(EntityArtilleryBase.class, bigBox);
    }
}
