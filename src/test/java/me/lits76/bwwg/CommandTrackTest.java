package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;

import me.lits76.bwwg.client.ClientEventHandler;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.miscitems.ItemPlayerTracker;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** /track on a client with its integrated server: the packet reaches the client's tracker. */
public class CommandTrackTest extends ModTest
{
    static EntityPlayerSP client;
    static EntityPlayerMP alice;

    @BeforeClass
    public static void startClient() throws Exception
    {
        start(Side.CLIENT, true);
        client = host.clientLogin("Alice", false);
        alice = (EntityPlayerMP) host.world.func_72924_a("Alice");
        // Bob is logged in only as a target to track.
        host.login("Bob", false);
    }

    @Test
    public void trackPointsTheClientsTrackerAtThePlayerDuringAGame()
    {
        client.field_71071_by.func_70299_a(0, new ItemStack(ModItems.PLAYERTRACKER));
        type(alice, "/track Bob");
        // With no game running, /track answers nothing.
        assertEquals(0, alice.chatLines.size());
        // the client reads no maps (its config is read on a dedicated server only): the game is marked running
        Main.isGameActive = true;
        type(alice, "/track Bob");
        assertEquals("Tracking Bob", lastLine(alice));
        assertEquals(1, ClientEventHandler.trackingMode);
        assertEquals("Bob", ((ItemPlayerTracker) ModItems.PLAYERTRACKER).trackingPlayerName);
        // /trk with no name goes back to the closest enemy, mode 0.
        type(alice, "/trk");
        assertEquals("Tracking closest enemy", lastLine(alice));
        assertEquals(0, ClientEventHandler.trackingMode);
    }
}
