/*
 * Drives a live server through the shared host to check the FFA flow. The lobby item and the
 * console commands /preffa and /ffa move players between the lobby, pre-FFA and FFA name sets,
 * which are held as static collections on EventHandler and MinigameInventoryHolder. That static
 * state lasts across every test in the class. So each test logs its players out at the end, and
 * any list a test empties is refilled after the command under test.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.lits76.bwwg.gui.MinigameInventoryHolder;
import me.lits76.bwwg.map.Kit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** FFA, pre-FFA and kits. The console stands for the map's command block at (0,0,0): a player walks up to it. */
public class LobbyFfaTest extends ModTest
{
    /**
     * The server started here, the players it logs in and its static collections are shared by all
     * the tests below, in whatever order JUnit runs them.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
    }

    /**
     * Sets the player's position. The tests use it to stand a player next to the console at (0.5,
     * 64, 0.5) before a console command, or far from it so the command passes them by.
     */
    private static void at(EntityPlayer player, double x, double y, double z)
    {
        player.func_70634_a(x, y, z);
    }

    /**
     * A player's kit is read from the display name of the stack in inventory slot 35, such as "Kit
     * 3003".
     */
    private static String kitName(EntityPlayer player)
    {
        return player.field_71071_by.func_70301_a(35).func_82833_r();
    }

    @Test
    public void ffaItemGivesAKitAndAPreFfaSpawnThenFfaTakesTheNearestPlayer()
    {
        EntityPlayerMP alice = host.login("Alice", false);
        EntityPlayerMP bob = host.login("Bob", false);
        // Selecting hotbar slot 2 makes the right click below use the lobby item login put there.
        alice.field_71071_by.field_70461_c = 2;
        host.rightClick(alice, EnumHand.MAIN_HAND);
        assertTrue(EventHandler.preFfaPlayers.contains("Alice"));
        assertFalse(EventHandler.lobbyPlayers.contains("Alice"));
        // The chosen pre-FFA spawn index must leave the free list, and Alice's x follows from it
        // as -8 + 2 * spawn + 0.5. For example, spawn 3 puts her at x = -1.5, at height 50.
        int spawn = EventHandler.allPlayerData.get("Alice").currentPreFfaSpawnpoint;
        assertFalse(MinigameInventoryHolder.emptyPreFfaSpawnPoints.contains(spawn));
        assertEquals(-8 + 2 * spawn + 0.5, alice.field_70165_t, 0);
        assertEquals(50, alice.field_70163_u, 0);
        // The pattern accepts exactly Kit 3003 to Kit 3034, as the three ranges 3003–3009,
        // 3010–3029 and 3030–3034.
        assertTrue(kitName(alice).matches("Kit (300[3-9]|30[12]\\d|303[0-4])"));
        // Slot 39 is the head armour slot, which the kit fills.
        assertEquals(Items.field_151024_Q, alice.field_71071_by.func_70301_a(39).func_77973_b());

        // Alice stands at the console and Bob 20 blocks away along z. /ffa must take only the
        // nearest player, so Bob has to stay in the lobby.
        at(alice, 0.5, 64, 0.5);
        at(bob, 0.5, 64, 20.5);
        // This is read before the command because Alice must land on the FFA spawn point at this
        // index, as it stands when /ffa runs.
        int next = MinigameInventoryHolder.ffaSpawnIndex;
        type(host.server, "/ffa " + spawn);
        assertTrue(EventHandler.ffaPlayers.contains("Alice"));
        assertFalse(EventHandler.preFfaPlayers.contains("Alice"));
        assertEquals(GameType.SURVIVAL, alice.gameType());
        assertEquals(MinigameInventoryHolder.ffaSpawnPoints[next].respawnPosZ + 0.5, alice.field_70161_v, 0);
        // Leaving pre-FFA returns her spawn index to the free list.
        assertTrue(MinigameInventoryHolder.emptyPreFfaSpawnPoints.contains(spawn));
        assertTrue(EventHandler.lobbyPlayers.contains("Bob"));
        type(alice, "/lobby");
        // Going back to the lobby from FFA must leave exactly one copy of the index in the free
        // list, not a second one.
        assertEquals(1, Collections.frequency(MinigameInventoryHolder.emptyPreFfaSpawnPoints, spawn));
        host.logout(alice);
        host.logout(bob);
    }

    @Test
    public void preFfaWithoutAFreeSpawnGoesStraightIntoFfa()
    {
        EntityPlayerMP carol = host.login("Carol", false);
        // The free spawns are saved and cleared so /preffa finds none. They are restored straight
        // after the command, so a failing assertion below cannot leave the list empty for other
        // tests.
        List<Integer> free = new ArrayList<>(MinigameInventoryHolder.emptyPreFfaSpawnPoints);
        MinigameInventoryHolder.emptyPreFfaSpawnPoints.clear();
        at(carol, 0.5, 64, 0.5);
        type(host.server, "/preffa");
        MinigameInventoryHolder.emptyPreFfaSpawnPoints.addAll(free);
        assertEquals("\u00a7cAll inventory organization spawns are empty. Teleporting to ffa immediately", lastLine(carol));
        assertTrue(EventHandler.ffaPlayers.contains("Carol"));
        // With no free spawn the player is sent on to FFA but still gets a kit whose name starts
        // with "Kit 30".
        assertTrue(kitName(carol).startsWith("Kit 30"));
        type(carol, "/lobby");
        host.logout(carol);
    }

    @Test
    public void preFfaGivesEachKitAsOftenAndGoesOnWithoutKits()
    {
        EntityPlayerMP hal = host.login("Hal", false);
        // Only the first two kits are kept, so over 400 runs the first one, Kit 3003, should come
        // up about 200 times. The window of 140 to 260 allows for random spread while still
        // catching a strong bias toward one kit.
        List<Kit> kits = new ArrayList<>(MinigameInventoryHolder.ffaKits);
        MinigameInventoryHolder.ffaKits.subList(2, kits.size()).clear();
        int first = 0;
        for (int i = 0; i < 400; i++)
        {
            // Hal is put back at the console on every run, because /preffa and /lobby move him
            // away.
            at(hal, 0.5, 64, 0.5);
            type(host.server, "/preffa");
            if (kitName(hal).equals("Kit 3003")) first++;
            type(hal, "/lobby");
        }
        assertTrue("first kit " + first + " times of 400", first > 140 && first < 260);
        // With an empty kit list, /preffa must still put Hal into pre-FFA. The list is refilled
        // right after the command and before the assertion.
        MinigameInventoryHolder.ffaKits.clear();
        at(hal, 0.5, 64, 0.5);
        type(host.server, "/preffa");
        MinigameInventoryHolder.ffaKits.addAll(kits);
        assertTrue(EventHandler.preFfaPlayers.contains("Hal"));
        type(hal, "/lobby");
        host.logout(hal);
    }

    @Test
    public void arenaBoundsKillEveryPlayerOutside()
    {
        String[] names = {"Dan", "Eve", "Fay"};
        // Dan is placed high at y 123, Eve far along z at 3060.5, and Fay inside at y 80, z
        // 3000.5. Only Fay should survive the bounds check.
        double[][] places = {{0.5, 123, 3000.5}, {0.5, 80, 3060.5}, {0.5, 80, 3000.5}};
        EntityPlayerMP[] players = new EntityPlayerMP[3];
        for (int i = 0; i < 3; i++)
        {
            players[i] = host.login(names[i], false);
            // Each player walks to the console again before /ffa, because /preffa moves them to a
            // pre-FFA spawn. /ffa is then given that player's own spawn index.
            at(players[i], 0.5, 64, 0.5);
            type(host.server, "/preffa");
            at(players[i], 0.5, 64, 0.5);
            type(host.server, "/ffa " + EventHandler.allPlayerData.get(names[i]).currentPreFfaSpawnpoint);
            at(players[i], places[i][0], places[i][1], places[i][2]);
        }
        // During these ticks both players outside the bounds must drop to zero health, leaving Fay
        // as the only FFA player.
        host.tick(21);
        assertEquals(0, players[0].func_110143_aJ(), 0);
        assertEquals(0, players[1].func_110143_aJ(), 0);
        assertTrue(players[2].func_110143_aJ() > 0);
        assertEquals(1, EventHandler.ffaPlayers.size());
        for (EntityPlayerMP player : players)
        {
            // Dead players are respawned before /lobby, and all three end the test logged out.
            host.respawn(player);
            type(player, "/lobby");
            host.logout(player);
        }
    }

    @Test
    public void kitGivesALobbyPlayerTheNamedOrNumberedKit()
    {
        EntityPlayerMP gus = host.login("Gus", false);
        // Without an argument, /kit only prints its usage and leaves Gus in the lobby.
        type(gus, "/kit");
        assertEquals("\u00a7cUsage: /kit", lastLine(gus));
        assertTrue(EventHandler.lobbyPlayers.contains("Gus"));
        // A named kit takes a lobby player into deathmatch in survival with Kit 2998, and slot 40,
        // the offhand, holds the kit's item.
        type(gus, "/kit sword");
        assertEquals(GameType.SURVIVAL, gus.gameType());
        assertTrue(EventHandler.deathmatchPlayers.contains("Gus"));
        assertEquals("Kit 2998", kitName(gus));
        assertEquals(Items.field_151097_aZ, gus.field_71071_by.func_70301_a(40).func_77973_b());
        // /kit while already in deathmatch changes nothing. The same command typed from the lobby
        // gives Kit 2995.
        type(gus, "/kit 3");
        assertEquals("Kit 2998", kitName(gus));
        type(gus, "/lobby");
        type(gus, "/kit 3");
        assertEquals("Kit 2995", kitName(gus));
        host.logout(gus);
    }
}
