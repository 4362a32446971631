/*
 * Exercises the heavy artillery on a dedicated server: building it with the item, taking command
 * at its base, turning it and firing with /artillery, then leaving or destroying it. Each test
 * builds at its own x (0, 100 or 200) in the one shared world. near only compares distance along
 * x, so builds more than 8 blocks apart never find each other's entities. The aim's expected
 * positions below follow from a 5-block arm that starts at the turret height of 109.5.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.entity.EntityArtilleryAim;
import me.lits76.bwwg.entity.EntityArtilleryBase;
import me.lits76.bwwg.entity.EntityArtilleryShell;
import me.lits76.bwwg.entity.EntityArtilleryTurret;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.init.ModSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** The heavy artillery: built by its item, commanded from its base, turned, fired, left and destroyed with /artillery. */
public class ArtilleryTest extends ModTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        // The host and its world are started once for the whole class, which is why every test
        // works at a separate x.
        start(Side.SERVER, true);
    }

    /** A player standing by (x, 99, 0) with heavy artillery in hand. */
    static EntityPlayerMP gunner(String name, int x)
    {
        EntityPlayerMP player = host.login(name, false);
        // The player stands 3.5 blocks along x from the target block, one block above it, close
        // enough to use the item on it.
        player.func_70107_b(x + 3.5D, 100.0D, 0.5D);
        // Two items, so the first test can see the count drop to one after a successful build.
        player.field_71071_by.func_70299_a(0, new ItemStack(ModItems.HEAVY_ARTILLERY, 2));
        return player;
    }

    static void build(EntityPlayerMP player, int x)
    {
        // Uses the item on the top face of the block at (x, 99, 0), like a right click on that
        // block.
        host.useItemOn(player, EnumHand.MAIN_HAND, new BlockPos(x, 99, 0), EnumFacing.UP);
    }

    /** The living entity of this class by x, or null. */
    static <T extends Entity> T near(Class<T> type, int x)
    {
        // Dead entities are filtered out, so a destroyed part reads as null. Only x is compared,
        // so two builds must be at least 8 blocks apart along x.
        return host.world.field_72996_f.stream().filter(e -> type.isInstance(e) && !e.field_70128_L && Math.abs(e.field_70165_t - x) < 8.0D).map(type::cast).findFirst().orElse(null);
    }

    @Test
    public void heavyArtilleryNeedsRoomAboveAndIsUsedUp()
    {
        EntityPlayerMP ann = gunner("Ann", 0);
        // A single stone block at height 109, offset by five blocks in both x and z, is enough for
        // the build to be refused and to keep both items.
        host.world.func_175656_a(new BlockPos(5, 109, 5), Blocks.field_150348_b.func_176223_P());
        build(ann, 0);
        assertEquals(null, near(EntityArtilleryBase.class, 0));
        assertEquals(2, ann.field_71071_by.func_70301_a(0).func_190916_E());
        host.world.func_175698_g(new BlockPos(5, 109, 5));
        build(ann, 0);
        assertEquals(1, ann.field_71071_by.func_70301_a(0).func_190916_E());
        // Once that block is removed the build succeeds. The base sits on the block at y 100, and
        // the turret and aim sit 9.5 blocks higher.
        assertEquals(100.0D, near(EntityArtilleryBase.class, 0).field_70163_u, 0.0D);
        assertEquals(109.5D, near(EntityArtilleryTurret.class, 0).field_70163_u, 0.0D);
        assertEquals(109.5D, near(EntityArtilleryAim.class, 0).field_70163_u, 0.0D);
    }

    @Test
    public void theCommanderAimsAndFiresAShellThatExplodesWhereItLandsWithHimFollowing()
    {
        EntityPlayerMP ben = gunner("Ben", 100);
        build(ben, 100);
        // A stone strip at y 99 along z from 0 to 99 gives the shell ground to land on.
        for (int z = 0; z < 100; z++) host.world.func_175656_a(new BlockPos(100, 99, z), Blocks.field_150348_b.func_176223_P());
        // Interacting with the base makes this player the commander and puts them in spectator
        // mode.
        host.interact(ben, near(EntityArtilleryBase.class, 100));
        assertEquals("\u00a76You are commanding this artillery now. Use /artillery", lastLine(ben));
        assertEquals(GameType.SPECTATOR, ben.gameType());
        EntityArtilleryAim aim = near(EntityArtilleryAim.class, 100);
        // Asking for 90 degrees up leaves the aim at 40 degrees on the 5-block arm: y = 109.5 +
        // 5·sin 40° ≈ 112.71.
        type(ben, "/artillery up 90");
        assertEquals(109.5D + 5 * Math.sin(Math.toRadians(40)), aim.field_70163_u, 0.001D);
        // Turning left 90 swings the arm to point along x: x = 100.5 + 5·cos 40° ≈ 104.33.
        type(ben, "/artillery left 90");
        assertEquals(100.5D + 5 * Math.cos(Math.toRadians(40)), aim.field_70165_t, 0.001D);
        // Right 90 turns it back, and down 50 takes the elevation from 40 to -10 degrees. The
        // non-numeric "left abc" must change nothing. The arm then points along +z: y = 109.5 −
        // 5·sin 10° ≈ 108.63 and z = 0.5 + 5·cos 10° ≈ 5.42.
        type(ben, "/artillery right 90");
        type(ben, "/artillery down 50");
        type(ben, "/artillery left abc");
        assertEquals(109.5D - 5 * Math.sin(Math.toRadians(10)), aim.field_70163_u, 0.001D);
        assertEquals(0.5D + 5 * Math.cos(Math.toRadians(10)), aim.field_70161_v, 0.001D);

        // The count is recorded first, so only the explosion from this shot is checked.
        int explosions = host.world.explosions.size();
        type(ben, "/artillery fire");
        assertTrue(host.world.playedSounds.contains(ModSounds.ARTILLERY_FIRE));
        assertTrue(near(EntityArtilleryShell.class, 100) != null);
        // After 30 ticks the shell must be gone and exactly one explosion added.
        host.tick(30);
        assertEquals(null, near(EntityArtilleryShell.class, 100));
        assertEquals(explosions + 1, host.world.explosions.size());
        // The recorded explosion must stay at x 100.5, land on the stone strip (y in [99, 100))
        // more than 20 blocks out along z, and have 8 as its fourth value.
        double[] landed = host.world.explosions.get(explosions);
        assertEquals(100.5D, landed[0], 0.01D);
        assertTrue(landed[1] >= 99.0D && landed[1] < 100.0D && landed[2] > 20.0D);
        assertEquals(8.0D, landed[3], 0.0D);
        // The commander's own z stays 0.5 after the shot.
        assertEquals(0.5D, ben.field_70161_v, 0.0D);
        type(ben, "/artillery leave");
        assertEquals(GameType.SURVIVAL, ben.gameType());
    }

    @Test
    public void onlyTheCommanderMovesTheArtillery()
    {
        EntityPlayerMP cal = gunner("Cal", 200);
        EntityPlayerMP dee = gunner("Dee", 200);
        build(cal, 200);
        EntityArtilleryBase base = near(EntityArtilleryBase.class, 200);
        EntityArtilleryAim aim = near(EntityArtilleryAim.class, 200);
        host.interact(cal, base);
        // The second player is refused because the base already has a commander.
        host.interact(dee, base);
        assertEquals("\u00a7cThis artillery already has a commander", lastLine(dee));
        int sounds = host.world.playedSounds.size();
        // Every command from the non-commander, including fire, selfdestruct and leave, must
        // change nothing. The aim stays where it was built, no sound plays, no shell appears, and
        // the base stays alive under its first commander.
        for (String command : new String[] {"/artillery left 90", "/artillery up 20", "/artillery fire", "/artillery selfdestruct", "/artillery leave"}) type(dee, command);
        assertEquals(200.5D, aim.field_70165_t, 0.0D);
        assertEquals(109.5D, aim.field_70163_u, 0.0D);
        assertEquals(sounds, host.world.playedSounds.size());
        assertEquals(null, near(EntityArtilleryShell.class, 200));
        assertTrue(!base.field_70128_L && base.parentArty.commander == cal);

        // Once the commander leaves, the other player can take command. Their selfdestruct kills
        // the base, aim and turret and returns them to survival.
        type(cal, "/artillery leave");
        assertEquals(GameType.SURVIVAL, cal.gameType());
        host.interact(dee, base);
        type(dee, "/artillery selfdestruct");
        assertTrue(base.field_70128_L && aim.field_70128_L && near(EntityArtilleryTurret.class, 200) == null);
        assertEquals(GameType.SURVIVAL, dee.gameType());
    }
}
