/*
 * Checks the lobby items for MLG training and for the bridge and deathmatch rooms on a live
 * server. Each test puts items in a player's hands, uses them through the host, then reads the
 * world, the inventory and the open container. Every test logs in its own player under a distinct
 * name and leaves them logged in. Water placed during training is expected to be cleared again by
 * the lobby's ticking.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.gui.ContainerDeathmatchRoom;
import me.lits76.bwwg.gui.ContainerRooms;
import me.lits76.bwwg.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** MLG training and the deathmatch and bridge rooms. */
public class LobbyMlgRoomsTest extends ModTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
    }

    /**
     * Logs in a player, selects the given hotbar slot and, unless item is null, replaces that slot
     * with one of item. With null, the slot keeps whatever login put there.
     */
    private static EntityPlayerMP holding(String name, int slot, Item item)
    {
        EntityPlayerMP player = host.login(name, false);
        player.field_71071_by.field_70461_c = slot;
        if (item != null) player.field_71071_by.func_70299_a(slot, new ItemStack(item));
        return player;
    }

    @Test
    public void mlgTrainingPlacesWaterThatTheLobbyClockRemoves()
    {
        // Slot 4 is left as login fills it, and right-clicking it must start training. The
        // assertions check for adventure mode, a height from 183.5 to 260.5 within 31.5 blocks of
        // x = 0, and an inventory holding only the training water bucket in slot 0, with slots 1
        // to 40 empty.
        EntityPlayerMP alice = holding("Alice", 4, null);
        host.rightClick(alice, EnumHand.MAIN_HAND);
        assertEquals(GameType.ADVENTURE, alice.gameType());
        assertTrue(alice.field_70163_u >= 183.5 && alice.field_70163_u <= 260.5 && Math.abs(alice.field_70165_t) <= 31.5);
        assertEquals(ModItems.TRAINING_WATER_BUCKET, alice.field_71071_by.func_70301_a(0).func_77973_b());
        for (int i = 1; i < 41; i++) assertTrue(alice.field_71071_by.func_70301_a(i).func_190926_b());

        World world = alice.field_70170_p;
        // Water is placed on the top face of this floor, so it lands in the block above at y 71.
        BlockPos floor = new BlockPos(0, 70, 3000);
        alice.field_71071_by.field_70461_c = 0;
        host.useItemOn(alice, EnumHand.MAIN_HAND, floor, EnumFacing.UP);
        assertEquals(Blocks.field_150358_i, world.func_180495_p(floor.func_177984_a()).func_177230_c());
        assertTrue(alice.field_71071_by.func_70301_a(0).func_190926_b());
        // After 6 ticks the water must be gone and the training item back in slot 4.
        host.tick(6);
        assertEquals(Blocks.field_150350_a, world.func_180495_p(floor.func_177984_a()).func_177230_c());
        assertEquals(ModItems.MLG_TRAINING, alice.field_71071_by.func_70301_a(4).func_77973_b());
    }

    @Test
    public void trainingWaterBucketUsedFromTheOffhandEmptiesTheOffhand()
    {
        EntityPlayerMP dan = holding("Dan", 2, ModItems.MLG_TRAINING);
        // Slot 40 is the offhand. Only it must be emptied, while the selected slot 2 keeps the
        // training item.
        dan.field_71071_by.func_70299_a(40, new ItemStack(ModItems.TRAINING_WATER_BUCKET));
        BlockPos floor = new BlockPos(10, 70, 3000);
        host.useItemOn(dan, EnumHand.OFF_HAND, floor, EnumFacing.UP);
        assertEquals(Blocks.field_150358_i, dan.field_70170_p.func_180495_p(floor.func_177984_a()).func_177230_c());
        assertTrue(dan.field_71071_by.func_70301_a(40).func_190926_b());
        assertEquals(ModItems.MLG_TRAINING, dan.field_71071_by.func_70301_a(2).func_77973_b());
    }

    @Test
    public void trainingBucketTakesStillWaterBack()
    {
        EntityPlayerMP bob = holding("Bob", 0, ModItems.TRAINING_BUCKET);
        World world = bob.field_70170_p;
        BlockPos water = new BlockPos(5, 71, 3000);
        // Still water is set directly, then the bucket is used on the top face of the block below
        // it, so the water's own position is the one checked.
        world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
        host.useItemOn(bob, EnumHand.MAIN_HAND, water.func_177977_b(), EnumFacing.UP);
        assertEquals(Blocks.field_150350_a, world.func_180495_p(water).func_177230_c());
    }

    @Test
    public void roomItemsOpenTheRoomListsAndADeathmatchRoom()
    {
        EntityPlayerMP carol = holding("Carol", 0, ModItems.BRIDGE);
        // Each room item opens its own room list, and the open container is captured after each
        // click.
        host.rightClick(carol, EnumHand.MAIN_HAND);
        Container bridge = carol.field_71070_bA;
        // Slot 0 is still the selected slot from holding, so the second right click uses the
        // deathmatch item.
        carol.field_71071_by.func_70299_a(0, new ItemStack(ModItems.DEATHMATCH));
        host.rightClick(carol, EnumHand.MAIN_HAND);
        Container deathmatch = carol.field_71070_bA;
        for (Container rooms : new Container[] {bridge, deathmatch})
        {
            assertTrue(rooms instanceof ContainerRooms);
            assertEquals(5, rooms.field_75151_b.size());
            for (int i = 0; i < 5; i++) assertEquals("Empty Room", rooms.field_75151_b.get(i).func_75211_c().func_82833_r());
        }
        // The two lists must be separate containers backed by separate inventories, so the bridge
        // and deathmatch rooms hold their slots apart.
        assertTrue(bridge != deathmatch && bridge.field_75151_b.get(0).field_75224_c != deathmatch.field_75151_b.get(0).field_75224_c);
        // Clicking slot 2 of the deathmatch list opens that room, whose slot 1 item reports
        // metadata 5. The click must also leave nothing on the cursor.
        host.clickSlot(carol, 2, 0, ClickType.PICKUP);
        assertTrue(carol.field_71070_bA instanceof ContainerDeathmatchRoom);
        assertEquals(5, carol.field_71070_bA.field_75151_b.get(1).func_75211_c().func_77960_j());
        assertTrue(carol.field_71071_by.func_70445_o().func_190926_b());
    }
}
