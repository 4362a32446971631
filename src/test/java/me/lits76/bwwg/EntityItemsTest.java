/*
 * Drives server-side item use through the shared host. thrower logs a player in over a stone
 * block, and each test right-clicks, ticks the world, then reads the explosions list, entity
 * motion, placed blocks, health or slot contents. Each entry of host.world.explosions is read as
 * x, y, z with a strength at index 3, and lastExplosion takes the newest. All tests share one
 * server started once in startServer, so each uses its own player names and x column to keep clear
 * of the others.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.entity.AirWalkerBoat;
import me.lits76.bwwg.gui.InventoryHolder;
import me.lits76.bwwg.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** Grenades, the airwalker boat and the shop slot, as players use them. */
public class EntityItemsTest extends ModTest
{
    /**
     * Filled by registry name in startServer, and null until it has run.
     */
    static Item impact, frag;

    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
        impact = Item.func_111206_d("bwwg:impact_grenade");
        frag = Item.func_111206_d("bwwg:frag_grenade");
    }

    /** A player at (x, 170, 3000) looking down, holding the stack, above a stone block at y 160. */
    static EntityPlayerMP thrower(String name, int x, ItemStack held)
    {
        EntityPlayerMP player = host.login(name, false);
        // Pitch 90 faces straight down, so a thrown grenade falls onto the stone set ten blocks
        // below at y 160.
        player.func_70012_b(x + 0.5D, 170.0D, 3000.5D, 0.0F, 90.0F);
        player.field_71071_by.func_70299_a(0, held);
        host.world.func_175656_a(new BlockPos(x, 160, 3000), Blocks.field_150348_b.func_176223_P());
        return player;
    }

    /**
     * Expects at least one recorded explosion; with an empty list get(-1) throws
     * IndexOutOfBoundsException.
     */
    static double[] lastExplosion()
    {
        return host.world.explosions.get(host.world.explosions.size() - 1);
    }

    @Test
    public void grenadesShareACooldownAndExplodeWhereTheyLand()
    {
        EntityPlayerMP alice = thrower("Alice", 0, new ItemStack(impact, 2));
        alice.field_71071_by.func_70299_a(1, new ItemStack(frag, 2));
        // Counted first because the world is shared and earlier tests may already have recorded
        // explosions.
        int explosions = host.world.explosions.size();
        assertEquals(EnumActionResult.SUCCESS, host.rightClick(alice, EnumHand.MAIN_HAND));
        assertEquals(1, alice.field_71071_by.func_70301_a(0).func_190916_E());
        alice.field_71071_by.field_70461_c = 1;
        // The frag in slot 1 is refused right after the impact throw and its count stays 2, so
        // both kinds share one cooldown.
        assertEquals(EnumActionResult.PASS, host.rightClick(alice, EnumHand.MAIN_HAND));
        assertEquals(2, alice.field_71071_by.func_70301_a(1).func_190916_E());
        // 79 ticks is enough for the impact grenade to land and burst while still inside the
        // cooldown. The throw at tick 0 is refused at tick 79 and accepted at tick 80, so the
        // cooldown is 80 ticks.
        host.tick(79);
        assertEquals(explosions + 1, host.world.explosions.size());
        double[] landed = lastExplosion();
        assertEquals(0.5D, landed[0], 0.01D);
        assertTrue(landed[1] >= 160.0D && landed[1] < 161.0D);
        assertEquals(3000.5D, landed[2], 0.01D);
        // Strength 2.5 for the impact grenade, against 3.5 for the frag checked below.
        assertEquals(2.5D, landed[3], 0.0D);
        assertEquals(EnumActionResult.PASS, host.rightClick(alice, EnumHand.MAIN_HAND));
        host.tick(1);
        assertEquals(EnumActionResult.SUCCESS, host.rightClick(alice, EnumHand.MAIN_HAND));
        // The frag has burst within 40 ticks of its throw.
        host.tick(40);
        assertEquals(explosions + 2, host.world.explosions.size());
        assertEquals(3.5D, lastExplosion()[3], 0.0D);
    }

    @Test
    public void aKnockbackGrenadePushesThoseNearAway()
    {
        ItemStack stack = new ItemStack(impact);
        // The stack needs its own tag compound before the knockback level can be written into it.
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("knockback", 2);
        EntityPlayerMP carol = thrower("Carol", 20, stack);
        EntityPlayerMP dan = host.login("Dan", false);
        // Dan stands two blocks east of where the grenade lands and one above the stone, so a push
        // away from the burst shows as positive x motion.
        dan.func_70107_b(22.5D, 161.0D, 3000.5D);
        host.rightClick(carol, EnumHand.MAIN_HAND);
        host.tick(20);
        assertTrue(dan.field_70159_w > 0.5D);
    }

    @Test
    public void airwalkerBoatBuildsItsBridgeFromItsRidersIceFloorsAndItsRiderDiesWithout()
    {
        EntityPlayerMP erin = host.login("Erin", false);
        EntityPlayerMP finn = host.login("Finn", false);
        // The yaw set here is copied to the boat on placement, as the yaw check below shows.
        erin.field_70177_z = 90.0F;
        erin.field_71071_by.func_70299_a(0, new ItemStack(ModItems.AIRWALKERITEMBOAT));
        host.world.func_175656_a(new BlockPos(40, 150, 3000), Blocks.field_150348_b.func_176223_P());
        host.useItemOn(erin, EnumHand.MAIN_HAND, new BlockPos(40, 150, 3000), EnumFacing.UP);
        assertTrue(erin.field_71071_by.func_70301_a(0).func_190926_b());
        AirWalkerBoat boat = (AirWalkerBoat) host.world.field_72996_f.stream().filter(e -> e instanceof AirWalkerBoat).findFirst().get();
        assertEquals(90.0F, boat.field_70177_z, 0.0F);
        erin.field_71071_by.func_70299_a(7, new ItemStack(ModItems.BLUEICEFLOOR));
        // Finn's floor is in slot 40 while Erin's is in hotbar slot 7, and both end up used by the
        // bridge.
        finn.field_71071_by.func_70299_a(40, new ItemStack(ModItems.BLUEICEFLOOR));
        host.interact(erin, boat);
        host.interact(finn, boat);
        // The boat is moved to z 3005.5, 3010.5 and 3015.5 with one tick at each. The first two
        // steps each use up a rider's floor and lay ice one block below, and the third finds no
        // floor left.
        for (int z = 3005; z <= 3015; z += 5)
        {
            boat.func_70107_b(40.5D, 151.0D, z + 0.5D);
            host.tick(1);
        }
        // One laid cell is checked per step, each offset one block in x and z from the boat's
        // column.
        for (BlockPos pos : new BlockPos[] {new BlockPos(39, 150, 3004), new BlockPos(41, 150, 3011)}) assertEquals(Blocks.field_150403_cj, host.world.func_180495_p(pos).func_177230_c());
        assertEquals(Blocks.field_150350_a, host.world.func_180495_p(new BlockPos(40, 150, 3015)).func_177230_c());
        assertTrue(erin.field_71071_by.func_70301_a(7).func_190926_b() && finn.field_71071_by.func_70301_a(40).func_190926_b());
        // With no floor for the third step, Erin, who placed and first boarded the boat, ends at 0
        // health while Finn keeps 20.
        assertEquals(0.0F, erin.func_110143_aJ(), 0.0F);
        assertEquals(20.0F, finn.func_110143_aJ(), 0.0F);
    }

    @Test
    public void shopSlotsRefuseATakeAndAPut()
    {
        EntityPlayerMP gus = host.login("Gus", false);
        // After the command, the shop's static mainPageInventory is read; its slot 41 holds a
        // single item, as the count check below shows.
        type(gus, "/opengui 0 Gus 0");
        ItemStack food = InventoryHolder.mainPageInventory.func_70301_a(41);
        gus.field_71071_by.func_70299_a(9, food.func_77946_l());
        gus.field_71071_by.func_70299_a(10, new ItemStack(Items.field_151034_e, 5));
        // The test treats container slots 54 and 55 as Gus's slots 9 and 10. Shift-clicking the
        // five-stack must not move it into the shop, and picking up the food copy and then
        // double-clicking must not gather the shop's matching stack.
        host.clickSlot(gus, 55, 0, ClickType.QUICK_MOVE);
        host.clickSlot(gus, 54, 0, ClickType.PICKUP);
        host.clickSlot(gus, 54, 0, ClickType.PICKUP_ALL);
        // Dropping the held item on shop slot 0 is refused, so the cursor keeps its one item and
        // slot 0 stays empty.
        host.clickSlot(gus, 0, 0, ClickType.PICKUP);
        assertEquals(1, gus.field_71071_by.func_70445_o().func_190916_E());
        assertEquals(1, food.func_190916_E());
        assertEquals(5, gus.field_71071_by.func_70301_a(10).func_190916_E());
        assertTrue(InventoryHolder.mainPageInventory.func_70301_a(0).func_190926_b());
    }
}
