/*
 * Covers the menu opened by the lobby tutorial item. Each choice either starts a weapons or floors
 * tutorial, tracked by player name in fixed slot arrays on MinigameInventoryHolder, or only sends
 * a text. Running tutorials queue their world setup as command lines in the command manager's
 * notRun list on later ticks. The console command /tutorial moves them on or ends them, and ending
 * puts the player back in the lobby and blanks the slot.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.lits76.bwwg.gui.ContainerTutorial;
import me.lits76.bwwg.gui.MinigameInventoryHolder;
import me.lits76.bwwg.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class LobbyTutorialTest extends ModTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
    }

    /** The tutorial item (lobby slot 6) opens GUI 9, where the player clicks a slot. */
    private static void choose(EntityPlayerMP player, int slot)
    {
        // After the click, the player's own inventory container must be the open one again,
        // showing the menu has closed.
        player.field_71071_by.field_70461_c = 6;
        host.rightClick(player, EnumHand.MAIN_HAND);
        assertTrue(player.field_71070_bA instanceof ContainerTutorial);
        host.clickSlot(player, slot, 0, ClickType.PICKUP);
        assertTrue(player.field_71070_bA == player.field_71069_bz);
    }

    /**
     * True when any queued command line begins with start. The rest of the line, such as a mob's
     * data, is not compared.
     */
    private static boolean queued(List<String> notRun, String start)
    {
        return notRun.stream().anyMatch(c -> c.startsWith(start));
    }

    @Test
    public void weaponsAndFloorsTutorialsRunTheirStepsAndEndInTheLobby()
    {
        // notRun belongs to the whole server, so it is cleared first to make the emptiness check
        // below meaningful.
        List<String> notRun = host.server.field_71321_q.notRun;
        notRun.clear();
        EntityPlayerMP alice = host.login("Alice", false);
        EntityPlayerMP bob = host.login("Bob", false);
        choose(alice, 0);
        choose(bob, 1);
        assertEquals("Alice", MinigameInventoryHolder.weaponTutorialPlayers[0]);
        assertEquals("Bob", MinigameInventoryHolder.floorTutorialPlayers[0]);
        // Each tutorial has its own area and mode: weapons at z 3500.5 in adventure, floors at z
        // 3511.5 in survival.
        assertEquals(3500.5, alice.field_70161_v, 0);
        assertEquals(3511.5, bob.field_70161_v, 0);
        assertEquals(GameType.ADVENTURE, alice.gameType());
        assertEquals(GameType.SURVIVAL, bob.gameType());
        assertTrue(alice.chatLines.get(0).startsWith("This mod is quite realistic"));
        // Nothing is queued straight away; the setup commands only appear after the next ticks.
        assertTrue(notRun.isEmpty());
        host.tick(3);
        assertTrue(queued(notRun, "/clone -1 109 3498 1 111 3495 -1 102 3495"));
        assertTrue(queued(notRun, "/summon zombie 0 103 3496 "));
        assertTrue(queued(notRun, "/clone -2 109 3509 17 117 3529 -2 96 3509"));

        // This step of Alice's weapons tutorial queues the next zombie, moves her to z 3502.5 and
        // sends a tip.
        type(host.server, "/tutorial 1 0 10 120 3510");
        assertTrue(queued(notRun, "/summon zombie 10 114 3498 "));
        assertEquals(3502.5, alice.field_70161_v, 0);
        assertTrue(lastLine(alice).startsWith("\u00a7aTip: Click on the icons"));
        // After these two commands both players are back in the lobby at z 3000.5 with the
        // tutorial item in slot 6. Both first slots are blanked to an empty string.
        type(host.server, "/tutorial 3 0 0 0 0");
        type(host.server, "/tutorial 5 0 0 0 0");
        for (EntityPlayerMP player : new EntityPlayerMP[] {alice, bob})
        {
            assertEquals(3000.5, player.field_70161_v, 0);
            assertEquals(GameType.ADVENTURE, player.gameType());
            assertEquals(ModItems.TUTORIAL, player.field_71071_by.func_70301_a(6).func_77973_b());
            assertTrue(EventHandler.lobbyPlayers.contains(player.func_70005_c_()));
        }
        assertEquals("", MinigameInventoryHolder.weaponTutorialPlayers[0]);
        assertEquals("", MinigameInventoryHolder.floorTutorialPlayers[0]);
        assertTrue(MinigameInventoryHolder.hungryPlayers.isEmpty());
    }

    @Test
    public void otherTutorialChoicesAnswerWithTheirTexts()
    {
        EntityPlayerMP carol = host.login("Carol", false);
        // Choices 2, 4 and 3 only send texts, but choice 3 also puts a levitation potion in slot
        // 0.
        choose(carol, 2);
        assertTrue(lastLine(carol).startsWith("Being high"));
        choose(carol, 4);
        assertEquals("/goals gives you goals to complete while waiting for a game, sorted by difficulty", lastLine(carol));
        choose(carol, 3);
        assertTrue(lastLine(carol).startsWith("To see other items go to the villager"));
        assertEquals(ModItems.INSTANT_POTION_OF_LEVITATION, carol.field_71071_by.func_70301_a(0).func_77973_b());
    }

    @Test
    public void aDeathInTheWeaponsTutorialFreesItsSlot()
    {
        EntityPlayerMP eve = host.login("Eve", false);
        choose(eve, 0);
        // Dying inside the tutorial must remove the player's name from every weapons slot.
        host.die(eve);
        assertFalse(Arrays.asList(MinigameInventoryHolder.weaponTutorialPlayers).contains("Eve"));
    }

    @Test
    public void weaponsTutorialIsFullWithFourPlayers()
    {
        EntityPlayerMP player = null;
        // Four players fill the weapons slots, so the fifth is refused with a message and keeps
        // the tutorial item in slot 6.
        for (int i = 0; i < 5; i++) choose(player = host.login("W" + i, false), 0);
        assertEquals("All tutorials are full, please try later.", lastLine(player));
        // Ending the four tutorials, with the second argument running from 0 to 3, frees every
        // slot for other tests.
        for (int i = 0; i < 4; i++) type(host.server, "/tutorial 3 " + i + " 0 0 0");
        assertEquals(ModItems.TUTORIAL, player.field_71071_by.func_70301_a(6).func_77973_b());
    }
}
