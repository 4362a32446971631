/*
 * Plays one game to its end on map 0, with Alice on red and Bob on blue. The test methods run in
 * name order, and each builds on the state the previous one left: a live bed, a destroyed blue
 * bed, red's win, then the destroybeds command. After /game start, startGame sets a bed block at
 * each team's bed position by hand, and Main.map.remainingBeds counts standing beds per team
 * index, 0 for red and 1 for blue. Chat is read through each player's chatLines and lastLine,
 * sounds through packetsReceived, and queued server commands through notRun.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.gui.InventoryHolder;
import me.lits76.bwwg.gui.LeatherArmorHolder;
import me.lits76.bwwg.packets.SoundPacketS2C;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Red Alice against blue Bob on "Castle": beds, a death with the bed standing, the blue bed destroyed, Bob's last death and red's win. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameEndTest extends ModTest
{
    /**
     * Static because each test picks up the game the previous one left.
     */
    static EntityPlayerMP alice, bob;
    static final BlockPos RED_BED = new BlockPos(36, 100, 0), BLUE_BED = new BlockPos(-36, 100, 0);

    @BeforeClass
    public static void startGame() throws Exception
    {
        start(Side.SERVER, true);
        alice = host.login("Alice", true);
        bob = host.login("Bob", false);
        type(alice, "/pickmap 0");
        type(alice, "/game start");
        host.world.func_175656_a(RED_BED, Blocks.field_150324_C.func_176223_P());
        host.world.func_175656_a(BLUE_BED, Blocks.field_150324_C.func_176223_P());
    }

    @Test
    public void a_breakingYourOwnBedIsCancelled()
    {
        // Alice is red, so RED_BED is her own. breakBlock returns false for the cancelled break,
        // and red's bed count stays 1.
        assertFalse(host.breakBlock(alice, RED_BED));
        assertEquals(Blocks.field_150324_C, host.world.func_180495_p(RED_BED).func_177230_c());
        assertEquals(1, Main.map.remainingBeds[0]);
    }

    @Test
    public void b_withTheBedStandingTheCountdownRunsAndThePlayerComesBackWithThePermanentGear()
    {
        // The stored tier is raised before the death, so the respawn kit is built from
        // allPlayerData rather than from what Bob held.
        EventHandler.allPlayerData.get("Bob").pickaxeTier = 2;
        host.die(bob);
        // 130 ticks covers the five-second countdown and the line after it. indexOf finds where
        // the countdown starts among any earlier chat.
        host.tick(130);
        int first = bob.chatLines.indexOf("\u00a7cYou will respawn in 5 seconds");
        assertTrue(first >= 0);
        assertEquals("[\u00a7cYou will respawn in 5 seconds, \u00a7cYou will respawn in 4 seconds, \u00a7cYou will respawn in 3 seconds, \u00a7cYou will respawn in 2 seconds, \u00a7cYou will respawn in 1 second, \u00a7aYou can respawn now]",
            bob.chatLines.subList(first, bob.chatLines.size()).toString());
        host.respawn(bob);
        assertEquals(GameType.SURVIVAL, bob.gameType());
        // Back at blue's spawn, x -39.5 and y 100.
        assertEquals(-39.5D, bob.field_70165_t, 0.0D);
        assertEquals(100.0D, bob.field_70163_u, 0.0D);
        assertEquals(LeatherArmorHolder.leatherChests[1].func_77978_p(), bob.field_71071_by.func_70301_a(38).func_77978_p());
        assertTrue(InventoryHolder.permanentPickaxes[0].func_77969_a(bob.field_71071_by.func_70301_a(2)));
    }

    @Test
    public void c_respawningBeforeTheCountdownSpectatesWhereTheyDiedUntilItEnds()
    {
        // Moved away from spawn so the spectator position can be told apart from the respawn
        // point.
        bob.func_70107_b(-20.0D, 100.0D, 5.0D);
        host.die(bob);
        // One tick into the countdown, well before its five seconds end.
        host.tick(1);
        host.respawn(bob);
        assertEquals(GameType.SPECTATOR, bob.gameType());
        assertEquals(-20.0D, bob.field_70165_t, 0.0D);
        // When the countdown finishes, the spectator is switched to survival, moved to spawn and
        // re-equipped without another respawn call.
        host.tick(130);
        assertEquals(GameType.SURVIVAL, bob.gameType());
        assertEquals(-39.5D, bob.field_70165_t, 0.0D);
        assertEquals(LeatherArmorHolder.leatherBoots[1].func_77978_p(), bob.field_71071_by.func_70301_a(36).func_77978_p());
    }

    @Test
    public void d_breakingAnEnemyBedDestroysItAndTellsEveryone()
    {
        // An enemy bed does break: breakBlock returns true and blue's bed count drops to 0.
        assertTrue(host.breakBlock(alice, BLUE_BED));
        assertEquals(0, Main.map.remainingBeds[1]);
        for (EntityPlayerMP player : new EntityPlayerMP[] {alice, bob})
        {
            assertTrue(player.chatLines.contains("\u00a79Blue Team's bed has been destroyed!"));
            assertEquals("\u00a79Blue Team can't respawn anymore!", lastLine(player));
        }
        // Bob, whose bed fell, receives a sound packet with id 0, and Alice receives none.
        assertTrue(bob.packetsReceived.stream().anyMatch(p -> p instanceof SoundPacketS2C && ((SoundPacketS2C) p).soundId == 0));
        assertFalse(alice.packetsReceived.stream().anyMatch(p -> p instanceof SoundPacketS2C));
    }

    @Test
    public void e_withoutABedTheLastPlayerSpectatesAndTheOtherTeamWins()
    {
        // Carol logs in with no team, so she shows what a non-team player gets at the win.
        EntityPlayerMP carol = host.login("Carol", false);
        host.die(bob);
        assertTrue(bob.chatLines.contains("\u00a79Blue Team has been eliminated!"));
        assertEquals("\u00a7cRed Team has won!", lastLine(alice));
        assertEquals(Items.field_185160_cR, alice.field_71071_by.func_70301_a(38).func_77973_b());
        // Slot 40 is the offhand, filled with a full stack of 64.
        assertEquals(64, alice.field_71071_by.func_70301_a(40).func_190916_E());
        assertEquals(Items.field_151152_bP, alice.field_71071_by.func_70301_a(40).func_77973_b());
        assertEquals(5, alice.func_70660_b(MobEffects.field_76429_m).func_76458_c());
        // Exactly one command is queued and not run: a firework summon at red's spawn, 40.5 100.0
        // 0.5.
        assertTrue(host.server.field_71321_q.notRun.get(0).startsWith("/summon fireworks_rocket 40.5 100.0 0.5 {"));
        assertEquals(1, host.server.field_71321_q.notRun.size());
        // Carol gets nothing at the moment of the win.
        assertTrue(carol.field_71071_by.func_70301_a(38).func_190926_b());
        host.tick(130);
        // With no bed, the countdown no longer returns Bob to play, and he stays a spectator after
        // respawning.
        host.respawn(bob);
        assertEquals(GameType.SPECTATOR, bob.gameType());
        // the spectator gets the celebration a second after the win
        assertEquals(GameType.SURVIVAL, carol.gameType());
        assertEquals(Items.field_185160_cR, carol.field_71071_by.func_70301_a(38).func_77973_b());
    }

    @Test
    public void f_afterDestroybedsADeathEndsInSpectatorMode()
    {
        // Destroybeds removes respawning for every team, so even Alice, whose red bed still
        // stands, ends as a spectator.
        type(alice, "/game destroybeds");
        assertEquals("\u00a7cRespawns are disabled for everyone!", lastLine(alice));
        host.die(alice);
        host.tick(130);
        host.respawn(alice);
        assertEquals(GameType.SPECTATOR, alice.gameType());
    }
}
