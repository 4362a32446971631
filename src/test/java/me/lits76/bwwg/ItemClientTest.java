/*
 * Runs the client and its integrated server in one process: Alice is both the client player and
 * her server twin, and Bob is a server-only player. The floor placer tests hold the use key down
 * through host.setMouseButtonDown and let ticks place floors beside stone blocks set ahead of the
 * looking player, checking the range by distance. The tracker test sends a track packet to Alice
 * and samples the item's angle property on the client until it settles.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.TrackPlayerPacketS2C;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client-side parts of the items, the floor placer's key and the player tracker. */
public class ItemClientTest extends ModTest
{
    static EntityPlayerSP client;
    static EntityPlayerMP alice, bob;

    @BeforeClass
    public static void startClient() throws Exception
    {
        start(Side.CLIENT, true);
        client = host.clientLogin("Alice", true);
        // The server-side twin of the client player, used for inventory and position on the
        // server.
        alice = host.mc.serverPlayer();
        bob = host.login("Bob", false);
    }

    /**
     * Floors are recognised by the block the red wool floor places.
     */
    static boolean isFloor(int x, int y, int z)
    {
        return host.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150325_L;
    }

    @Test
    public void floorPlacerPlacesAlongTheLookWhileTheUseKeyIsHeld()
    {
        // Yaw 0 and pitch 0 look level along +z, towards the stone at z 9.
        alice.func_70012_b(40.5D, 100.0D, 0.5D, 0.0F, 0.0F);
        alice.field_71071_by.field_70461_c = 0;
        alice.field_71071_by.func_70299_a(0, new ItemStack(ModItems.FLOOR_PLACER, 1));
        client.field_71071_by.field_70461_c = 0;
        // The server and client inventories both hold the placer in the selected slot 0.
        client.field_71071_by.func_70299_a(0, new ItemStack(ModItems.FLOOR_PLACER, 1));
        ItemStack floors = new ItemStack(ModItems.REDWOOLFLOOR, 5);
        alice.field_71071_by.func_70299_a(5, floors);
        host.world.func_175656_a(new BlockPos(40, 101, 9), Blocks.field_150348_b.func_176223_P());
        // Button 1 stays down across the following ticks, so placing can repeat until it is
        // released.
        host.setMouseButtonDown(1, true);
        host.rightClick(alice, EnumHand.MAIN_HAND);
        host.tick(1);
        // Floors fill cells beside the stone in the y 101 layer, and the stack of five loses one.
        assertTrue(isFloor(39, 101, 9) && isFloor(41, 101, 10));
        assertEquals(4, floors.func_190916_E());

        alice.field_70165_t = 50.5D;
        host.world.func_175656_a(new BlockPos(50, 101, 11), Blocks.field_150348_b.func_176223_P());
        host.tick(2);
        // The stone at z 11 is 10.5 from Alice at z 0.5, past the range of 7 + 3 x 1 = 10 for a
        // one-item placer.
        assertFalse("range 7 + 3 x 1", isFloor(49, 101, 11));
        // Raising the held placer to two gives a range of 13, which reaches the same stone after a
        // fresh right-click.
        alice.field_71071_by.func_70448_g().func_190920_e(2);
        host.rightClick(alice, EnumHand.MAIN_HAND);
        host.tick(1);
        assertTrue(isFloor(49, 101, 11));

        host.setMouseButtonDown(1, false);
        alice.field_70165_t = 60.5D;
        host.world.func_175656_a(new BlockPos(60, 101, 5), Blocks.field_150348_b.func_176223_P());
        host.tick(2);
        // With the key up, nothing is placed even in range, and the floor count stays at 3, one
        // for each placement.
        assertFalse(isFloor(59, 101, 5));
        assertEquals(3, floors.func_190916_E());
        // Empties the client slot so later tests start with no placer held on the client.
        client.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);
    }

    @Test
    public void twoPlayersFloorPlacersKeepTheirOwnRange()
    {
        EntityPlayerMP[] players = {alice, bob};
        for (int i = 0; i < 2; i++)
        {
            // Alice at x -70.5 and Bob at x -90.5, both at z 0.5 and looking along +z.
            players[i].func_70012_b(-70.5D - 20 * i, 100.0D, 0.5D, 0.0F, 0.0F);
            players[i].field_71071_by.field_70461_c = 0;
            // Placer counts 1 and 3 give ranges 10 and 16.
            players[i].field_71071_by.func_70299_a(0, new ItemStack(ModItems.FLOOR_PLACER, 1 + 2 * i));
            players[i].field_71071_by.func_70299_a(5, new ItemStack(ModItems.REDWOOLFLOOR, 5));
        }
        host.world.func_175656_a(new BlockPos(-71, 101, 13), Blocks.field_150348_b.func_176223_P());
        host.setMouseButtonDown(1, true);
        host.rightClick(alice, EnumHand.MAIN_HAND);
        host.rightClick(bob, EnumHand.MAIN_HAND);
        host.tick(3);
        // The stone at z 13 is 12.5 away: out of Alice's range of 10 but inside Bob's 16, so a
        // floor here would mean she had used Bob's range.
        assertFalse("Alice's range is 7 + 3 x 1, not Bob's 7 + 3 x 3", isFloor(-72, 101, 13));
        host.setMouseButtonDown(1, false);
        // Inventories are cleared so later tests see neither placer.
        for (EntityPlayerMP player : players) player.field_71071_by.func_174888_l();
    }

    /** The angle the held tracker shows once its needle has settled. */
    static float settledAngle(ItemStack tracker)
    {
        IItemPropertyGetter angle = ModItems.PLAYERTRACKER.func_185045_a(new ResourceLocation("angle"));
        float value = 0.0F;
        // The property is read 200 times with a tick after each, and only the last value is kept,
        // which gives the needle time to turn.
        for (int i = 0; i < 200; i++, host.tick(1)) value = angle.func_185085_a(tracker, host.mc.field_71441_e, client);
        return value;
    }

    @Test
    public void trackerPointsAtTheTrackedPlayer()
    {
        ItemStack tracker = new ItemStack(ModItems.PLAYERTRACKER);
        client.field_71071_by.func_70299_a(3, tracker);
        // Sent from the server to Alice's connection; the tracker then points at Bob.
        ModPackets.INSTANCE.sendTo(new TrackPlayerPacketS2C("Bob"), alice);
        bob.func_70107_b(-40.5D, 100.0D, 0.5D);
        client.func_70012_b(40.5D, 100.0D, 0.5D, 90.0F, 0.0F);
        float ahead = settledAngle(tracker);
        // Yaw 90 faces Bob at lower x. The angle wraps at 1, so a reading near 1 also counts as
        // straight ahead.
        assertEquals(0.0D, Math.min(ahead, 1.0F - ahead), 0.01D);
        client.field_70177_z = 0.0F;
        // Turned to yaw 0, Bob now lies a quarter turn off, so the angle settles at 0.25.
        assertEquals(0.25D, settledAngle(tracker), 0.01D);
    }
}
