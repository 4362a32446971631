/*
 * Follows a three-player game on map 0 through tests run in name order, each relying on the world
 * the previous one left. startServer logs in Alice, Bob and Dave and picks the map. Test a starts
 * the game, and later tests tick the shared host to check generator drops, spectators, /join, the
 * iron area block, the kill height, the air above y 100, balance and /game stop. The helpers
 * compare positions exactly, compare stacks by item, damage and tag, and count dropped items lying
 * at one generator spot.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import me.lits76.bwwg.entity.EntityVillagerCustom;
import me.lits76.bwwg.gui.LeatherArmorHolder;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** A running game of three players on "Castle": start, generators, spectators and /join, the iron area, the kill height, the toxic air, stop. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest extends ModTest
{
    /**
     * Carol is only set in test c, when she logs in during the game.
     */
    static EntityPlayerMP alice, bob, dave, carol;

    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
        alice = host.login("Alice", true);
        bob = host.login("Bob", false);
        dave = host.login("Dave", false);
        type(alice, "/pickmap 0");
    }

    static void assertAt(EntityPlayerMP player, double x, double y, double z)
    {
        assertEquals(x, player.field_70165_t, 0.0D);
        assertEquals(y, player.field_70163_u, 0.0D);
        assertEquals(z, player.field_70161_v, 0.0D);
    }

    static boolean same(ItemStack a, ItemStack b)
    {
        // True only when item, damage and tags all agree.
        return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
    }

    static int count(Item item, double x, double z)
    {
        // Drops are matched at exact x and z and at y 99.2, so items that have moved or been
        // picked up are not counted.
        return (int) host.world.field_72996_f.stream().filter(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == item && e.field_70165_t == x && e.field_70163_u == 99.2D && e.field_70161_v == z).count();
    }

    @Test
    public void a_startPutsEveryoneInATeamAtItsSpawnWithWeaponAndArmour()
    {
        type(alice, "/game start");
        assertTrue(Main.isGameActive);
        // Three players split two to red and one to blue.
        assertEquals("[2, 1]", Arrays.toString(Main.map.remainingPlayers));
        for (EntityPlayerMP player : new EntityPlayerMP[] {alice, bob, dave})
        {
            // Dave, the third to log in, is the only blue player.
            int team = player == dave ? 1 : 0;
            assertEquals(team == 0 ? "Red Team" : "Blue Team", player.func_96124_cp().func_96661_b());
            assertEquals(GameType.SURVIVAL, player.gameType());
            assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
            assertAt(player, team == 0 ? 40.5D : -39.5D, 100.0D, 0.5D);
            assertEquals("Weapon 21", player.field_71071_by.func_70301_a(0).func_82833_r());
            assertTrue(same(LeatherArmorHolder.leatherChests[team], player.field_71071_by.func_70301_a(38)));
            assertTrue(same(LeatherArmorHolder.leatherHelmets[team], player.field_71071_by.func_70301_a(39)));
            assertTrue(same(LeatherArmorHolder.leatherBoots[team], player.field_71071_by.func_70301_a(36)));
        }
        // One villager per team, each four blocks out in x and two in z from its team's spawn.
        assertEquals(2, host.world.field_72996_f.stream().filter(e -> e instanceof EntityVillagerCustom
            && (e.field_70165_t == 44.5D || e.field_70165_t == -43.5D) && e.field_70163_u == 100.0D && e.field_70161_v == 2.5D).count());
    }

    @Test
    public void b_generatorsDropTheirItemEverySecondsTimes40CallsPerPlayer()
    {
        // 3 players: iron every 5 * 40 / 3 + 1 = 67 calls, gold every 201, two calls (START, END) a tick
        host.tick(100);
        // The counts fit a drop on the first call and then one per period. Iron drops at calls 1,
        // 68 and 135 within the 200 calls of 100 ticks, gold at call 1, and the other two
        // generators once each.
        assertEquals("[3, 1, 1, 1]", Arrays.toString(new int[] {count(Items.field_151042_j, 10.5D, 0.5D), count(Items.field_151043_k, 12.5D, 0.5D), count(Items.field_151045_i, 0.5D, 20.5D), count(Items.field_151166_bC, 0.5D, -19.5D)}));
        // The next tick makes calls 201 and 202, bringing iron's fourth drop and gold's second at
        // call 202.
        host.tick(1);
        assertEquals(4, count(Items.field_151042_j, 10.5D, 0.5D));
        assertEquals(2, count(Items.field_151043_k, 12.5D, 0.5D));
    }

    @Test
    public void c_loginDuringTheGameWithoutATeamSpectates()
    {
        carol = host.login("Carol", false);
        assertEquals(GameType.SPECTATOR, carol.gameType());
        assertEquals("\u00a76You are now spectating. Join the game by typing /join", lastLine(carol));
    }

    @Test
    public void d_nobodyGetsTheWinnersGearWhileTheGameRuns()
    {
        // Ticks pass with the game running, and neither a team player nor the spectator gets the
        // winner's items or effect.
        host.tick(41);
        for (EntityPlayerMP player : new EntityPlayerMP[] {alice, carol})
        {
            assertFalse(player.field_71071_by.func_70301_a(38).func_77973_b() == Items.field_185160_cR);
            assertTrue(player.field_71071_by.func_70301_a(40).func_190926_b());
            assertFalse(player.func_70644_a(MobEffects.field_76429_m));
        }
        assertEquals(GameType.SPECTATOR, carol.gameType());
    }

    @Test
    public void e_joinPutsASpectatorInTheSmallestTeamAtItsSpawn()
    {
        // Blue has one player against red's two, so Carol joins blue.
        type(carol, "/join");
        assertEquals("Blue Team", carol.func_96124_cp().func_96661_b());
        assertEquals("[2, 2]", Arrays.toString(Main.map.remainingPlayers));
        assertAt(carol, -39.5D, 100.0D, 0.5D);
        assertEquals(GameType.SURVIVAL, carol.gameType());
        assertTrue(same(LeatherArmorHolder.leatherChests[1], carol.field_71071_by.func_70301_a(38)));
        // A second /join from a player already on a team changes nothing.
        type(carol, "/join");
        assertEquals("[2, 2]", Arrays.toString(Main.map.remainingPlayers));
    }

    @Test
    public void f_standingOnTheIronAreaBlockGivesIron()
    {
        Block area = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("bwwg", "iron_area_generator"));
        // Set at (40, 99, 0), right under Alice at red's spawn, and removed after two ticks.
        host.world.func_175656_a(new BlockPos(40, 99, 0), area.func_176223_P());
        host.tick(2);
        host.world.func_175698_g(new BlockPos(40, 99, 0));
        // Exactly one iron across the main inventory, so two ticks on the block gave one.
        assertEquals(1, alice.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_151042_j).mapToInt(ItemStack::func_190916_E).sum());
    }

    @Test
    public void g_belowTheKillHeightAPlayerFallsOutOfTheWorld()
    {
        // y 20 is below the kill height, so one tick is enough.
        bob.func_70107_b(40.5D, 20.0D, 0.5D);
        host.tick(1);
        assertEquals("\u00a7cBob\u00a7f fell out of the world", lastLine(alice));
        assertEquals(0.0F, bob.func_110143_aJ(), 0.0F);
        host.respawn(bob);
        assertAt(bob, 40.5D, 100.0D, 0.5D);
        assertEquals(GameType.SURVIVAL, bob.gameType());
    }

    @Test
    public void h_toxicAirAboveY100FillsTheXpBarThenHurts()
    {
        dave.func_70107_b(-39.5D, 125.0D, 0.5D);
        // Ticks until the XP bar first moves, at most 21 times.
        for (int t = 0; t < 21 && dave.field_71106_cc == 0.0F; t++) host.tick(1);
        // The first reading is half the bar, with no damage yet.
        assertEquals(0.5F, dave.field_71106_cc, 0.001F);
        assertEquals(20.0F, dave.func_110143_aJ(), 0.0F);
        // 21 more ticks empty the bar again and cost one health point, from 20 to 19.
        host.tick(21);
        assertEquals(0.0F, dave.field_71106_cc, 0.0F);
        assertEquals(19.0F, dave.func_110143_aJ(), 0.001F);
        // Moved back down so later tests are not hurt by the air.
        dave.func_70107_b(-39.5D, 100.0D, 0.5D);
    }

    @Test
    public void i_balanceDuringTheGameKeepsTheTeamsAndTheNextDeathCounts()
    {
        type(alice, "/game balance 1");
        // After balance is turned on, a death leaves Bob on red and the counts at [2, 2], so
        // balance does not reset teams once the game is running.
        host.die(bob);
        assertEquals("Red Team", bob.func_96124_cp().func_96661_b());
        assertEquals("[2, 2]", Arrays.toString(Main.map.remainingPlayers));
    }

    @Test
    public void z_gameStopEndsTheGame()
    {
        type(alice, "/game stop");
        assertFalse(Main.isGameActive);
        // Counted right after the stop. 200 ticks later, a span in which iron dropped several
        // times during play, the count is unchanged.
        int iron = count(Items.field_151042_j, 10.5D, 0.5D);
        host.tick(200);
        assertEquals(iron, count(Items.field_151042_j, 10.5D, 0.5D));
        // No firework summon is queued, so a stop is not handled like a win.
        assertNull(host.server.field_71321_q.notRun.stream().filter(c -> c.startsWith("/summon fireworks")).findAny().orElse(null));
    }
}
