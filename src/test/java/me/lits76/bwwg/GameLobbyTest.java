/*
 * Checks the lobby rules in name order against one server: where login places a player and what it
 * gives, /game and /team refused before /pickmap, team joining under the balance cap, team resets,
 * hunger per mode, logout, and joining after /game start. Alice logs in with login's flag set to
 * true and types every /game and /pickmap command; Bob acts as the ordinary player. Each test
 * depends on the teams and map the previous one left. team() reads a player's team name or null,
 * and Main.map.remainingPlayers holds the count per team index, with 0 for red.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The lobby before a game: login, /game before and after /pickmap, /team, balance, hunger modes, logout. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameLobbyTest extends ModTest
{
    static EntityPlayerMP alice, bob;

    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
        alice = host.login("Alice", true);
        bob = host.login("Bob", false);
    }

    static String team(EntityPlayerMP player)
    {
        // Returns null when the player has no team, so assertNull can check that a player left.
        return player.func_96124_cp() == null ? null : player.func_96124_cp().func_96661_b();
    }

    @Test
    public void a_loginPutsANewPlayerInTheLobbyWithItsItems()
    {
        assertEquals(GameType.ADVENTURE, alice.gameType());
        assertEquals(0.5D, alice.field_70165_t, 0.0D);
        // The lobby spot is (0.5, 170.5, 3000.5).
        assertEquals(170.5D, alice.field_70163_u, 0.0D);
        assertEquals(3000.5D, alice.field_70161_v, 0.0D);
        assertEquals(ModItems.FFA, alice.field_71071_by.func_70301_a(2).func_77973_b());
        assertEquals(ModItems.MLG_TRAINING, alice.field_71071_by.func_70301_a(4).func_77973_b());
        assertEquals(ModItems.TUTORIAL, alice.field_71071_by.func_70301_a(6).func_77973_b());
        assertTrue(EventHandler.lobbyPlayers.contains("Alice") && EventHandler.lobbyPlayers.contains("Bob"));
    }

    @Test
    public void b_gameAndTeamAreRefusedBeforePickmap()
    {
        type(alice, "/game start");
        // The refusal also reaches Bob, who did not type the command.
        assertEquals("Map is not picked, game is not starting. Use /pickmap <0, 1, 2, ... n>", lastLine(bob));
        type(bob, "/team red");
        assertEquals("Map has not been picked yet", lastLine(bob));
        assertFalse(Main.isGameActive);
    }

    @Test
    public void c_teamJoinsTheColourWithinTheMapsTeamsAndTheBalanceCap()
    {
        type(alice, "/pickmap 0");
        type(alice, "/team red");
        assertEquals("Red Team", team(alice));
        type(bob, "/team green");
        assertEquals("\u00a7cInvalid team name!\u00a7f Try red/blue", lastLine(bob));
        type(bob, "/team red");
        // With balance on, and red holding Alice against an empty blue, a second red player would
        // go over the cap.
        assertEquals("\u00a7fThis team is full already!", lastLine(bob));
        assertNull(team(bob));

        type(alice, "/game balance 0");
        assertEquals("\u00a76[Server] Balance disabled. Unbalanced teams are possible now", lastLine(bob));
        type(bob, "/team red");
        assertEquals("Red Team", team(bob));
        type(bob, "/team remove");
        assertNull(team(bob));
        // After Bob leaves, red counts only Alice.
        assertEquals(1, Main.map.remainingPlayers[0]);
    }

    @Test
    public void d_balanceOnResetsTheTeamsSoTheyCanBeJoinedAgain()
    {
        type(bob, "/team red");
        // Turning balance back on clears every team, Alice's included, so both must join again.
        type(alice, "/game balance 1");
        assertEquals("\u00a76[Server] Resetting all teams", lastLine(bob));
        assertNull(team(alice));
        assertNull(team(bob));
        type(bob, "/team red");
        assertEquals("Red Team", team(bob));
        type(alice, "/team blue");
        assertEquals("Blue Team", team(alice));
    }

    @Test
    public void e_hungerModeKeepsFoodPerMode()
    {
        // Each row is a mode, Bob's y, and the food level expected one tick after food is set to
        // 5. Mode 0 leaves 5, mode 1 raises it to 8, mode 2 raises it to 19 only at y 90, and mode
        // 3 raises it to 19 at y 170.
        int[][] modeYFood = {{0, 170, 5}, {1, 170, 8}, {2, 170, 5}, {2, 90, 19}, {3, 170, 19}};
        for (int[] c : modeYFood)
        {
            type(alice, "/game hungermode " + c[0]);
            bob.field_70163_u = c[1];
            bob.func_71024_bL().func_75114_a(5);
            host.tick(1);
            assertEquals("mode " + c[0] + " at y=" + c[1], c[2], bob.func_71024_bL().func_75116_a());
        }
        // 19 food is 9.5 bars at two per bar, which matches the last message.
        assertEquals("\u00a76[Server] You can't get below 9.5 bars of hunger", lastLine(bob));
    }

    @Test
    public void f_logoutTakesThePlayerOffTheListsAndTheTeam()
    {
        host.logout(bob);
        assertFalse(EventHandler.lobbyPlayers.contains("Bob"));
        assertNull(team(bob));
        // Bob was on red after test d, so red drops to 0.
        assertEquals(0, Main.map.remainingPlayers[0]);
    }

    @Test
    public void g_aPlayerWhoLeftHisTeamBeforeTheStartIsToldToJoinAndCan()
    {
        type(alice, "/game start");
        // Bob logs in again after the start. Blue holds Alice and red is empty, so /join sends Bob
        // to red.
        host.login("Bob", false);
        assertEquals("\u00a76You are now spectating. Join the game by typing /join", lastLine(bob));
        type(bob, "/join");
        assertEquals("Red Team", team(bob));
        assertEquals(GameType.SURVIVAL, bob.gameType());
    }
}
