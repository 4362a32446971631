/*
 * Checks the mod's world and item rules on a live server: gate controllers, placed crafting
 * tables, tags on held guns, permanent items and dropped-item despawning. Alice and Bob are logged
 * in once and used by every test, so position, health and inventory can carry from one test into
 * the next. Tests therefore place the players and set the held stack themselves. Guns are built in
 * the test as unregistered items, told apart only by their name and one integer tag.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class RuleTest extends ModTest
{
    static EntityPlayerMP alice, bob;

    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
        alice = host.login("Alice", true);
        bob = host.login("Bob", false);
    }

    /**
     * Selects slot 0, puts stack there and returns the stack passed in, so the caller can go on
     * editing its tag.
     */
    static ItemStack held(EntityPlayerMP player, ItemStack stack)
    {
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.func_70299_a(0, stack);
        return stack;
    }

    /**
     * Makes a new item with a stack limit of 1 and the given name, then returns a stack of it
     * whose tag holds the key tag set to level.
     */
    static ItemStack gun(String name, String tag, int level)
    {
        ItemStack gun = new ItemStack(new Item().func_77625_d(1).func_77655_b(name));
        gun.func_77982_d(new NBTTagCompound());
        gun.func_77978_p().func_74768_a(tag, level);
        return gun;
    }

    @Test
    public void gateControllerOpensTheGatesWithinFiveBlocksWhilePowered()
    {
        Block gate = Block.func_149684_b("bwwg:gate"), airGate = Block.func_149684_b("bwwg:air_gate");
        // near is 5 blocks off on every axis, and far is 6 blocks off along z only. Together they
        // test both sides of the five-block reach.
        BlockPos controller = new BlockPos(0, 100, 100), near = new BlockPos(5, 95, 105), far = new BlockPos(0, 100, 106);
        host.world.func_175656_a(controller, Block.func_149684_b("bwwg:gate_controller").func_176223_P());
        host.world.func_175656_a(near, gate.func_176223_P());
        host.world.func_175656_a(far, gate.func_176223_P());
        // Power comes through the block under the controller, and switching it off must close the
        // near gate again.
        host.world.setPowerSource(controller.func_177977_b(), true);
        assertEquals(airGate, host.world.func_180495_p(near).func_177230_c());
        assertEquals(gate, host.world.func_180495_p(far).func_177230_c());
        host.world.setPowerSource(controller.func_177977_b(), false);
        assertEquals(gate, host.world.func_180495_p(near).func_177230_c());
    }

    @Test
    public void placedCraftingTableBecomesPrimedTnt()
    {
        // A floor is set first so the table can be placed on its top face, at y 101.
        BlockPos floor = new BlockPos(0, 100, 200);
        host.world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
        held(alice, new ItemStack(Blocks.field_150462_ai));
        host.useItemOn(alice, EnumHand.MAIN_HAND, floor, EnumFacing.UP);
        assertEquals(Blocks.field_150350_a, host.world.func_180495_p(floor.func_177984_a()).func_177230_c());
        // The newest entity in the world list must be the primed TNT, at the table's height of y
        // 101.
        Entity tnt = host.world.field_72996_f.get(host.world.field_72996_f.size() - 1);
        assertTrue(tnt instanceof EntityTNTPrimed);
        assertEquals(101.0D, tnt.field_70163_u, 0.0D);
    }

    @Test
    public void heldGunTagsActOnTheHit()
    {
        // The ammo item is registered so ammo saving has an item to return; Alice must hold one
        // after the hit.
        Item bullet = new Item().setRegistryName("mwc", "bullet556x45");
        ForgeRegistries.ITEMS.register(bullet);
        ItemStack gun = held(alice, gun("m4a1", "ammo_saving", 2));
        for (String tag : new String[] {"glowing", "fire_aspect", "knockback"}) gun.func_77978_p().func_74768_a(tag, 1);
        // The players stand 2 blocks apart along x, and Bob starts at rest with 20 health, so
        // knockback shows up in his x motion.
        alice.func_70107_b(0.0D, 100.0D, 300.0D);
        bob.func_70107_b(2.0D, 100.0D, 300.0D);
        bob.field_70159_w = 0.0D;
        bob.func_70606_j(20.0F);
        host.damage(bob, DamageSource.func_76365_a(alice), 4.0F);
        // A 4-damage hit with these tags must give Bob an effect lasting 200 ticks, 80 ticks of
        // fire and an x motion of 0.2.
        assertEquals(200, bob.func_70660_b(MobEffects.field_188423_x).func_76459_b());
        assertEquals(80, bob.field_190534_ay);
        assertEquals(0.2D, bob.field_70159_w, 1e-6D);
        assertTrue(alice.field_71071_by.func_70431_c(new ItemStack(bullet)));

        // A fatal 100-damage hit with fire_aspect 2 leaves a fire block where Bob stands.
        held(alice, gun("ssg_08", "fire_aspect", 2));
        host.damage(bob, DamageSource.func_76365_a(alice), 100.0F);
        assertEquals(Blocks.field_150480_ab, host.world.func_180495_p(bob.func_180425_c()).func_177230_c());

        host.respawn(bob);
        held(bob, gun("hs12", "feather_falling", 2));
        // With feather_falling 2 on the held gun, 10 fall damage must leave Bob at 14 health.
        host.damage(bob, DamageSource.field_76379_h, 10.0F);
        assertEquals(14.0F, bob.func_110143_aJ(), 1e-4F);
    }

    @Test
    public void permanentItemsAndPreFfaDropsComeBack()
    {
        // A stack tagged Permanent cannot be dropped: toss gives no entity and all 3 stay in hand.
        // The same stack without the tag does drop.
        ItemStack permanent = held(alice, new ItemStack(Items.field_151034_e, 3));
        permanent.func_77982_d(new NBTTagCompound());
        permanent.func_77978_p().func_74757_a("Permanent", true);
        assertNull(host.toss(alice, true));
        assertEquals(3, alice.field_71071_by.func_70448_g().func_190916_E());
        held(alice, new ItemStack(Items.field_151034_e, 3));
        assertNotNull(host.toss(alice, false));

        // Bob stands at the console so /preffa takes him. While he is in pre-FFA, a tossed floor
        // placer must stay in his inventory.
        bob.func_70107_b(0.0D, 64.0D, 0.0D);
        type(host.server, "/preffa");
        held(bob, new ItemStack(ModItems.FLOOR_PLACER, 3));
        assertNull(host.toss(bob, true));
        assertTrue(bob.field_71071_by.func_70431_c(new ItemStack(ModItems.FLOOR_PLACER)));
    }

    @Test
    public void droppedBedsDyedArmourAndTrainingBucketsDespawn()
    {
        // Only the display tag sets this armour apart from the last stack, which has no tag and
        // must survive the tick.
        ItemStack dyed = new ItemStack(Items.field_151021_T);
        dyed.func_77982_d(new NBTTagCompound());
        dyed.func_77978_p().func_74782_a("display", new NBTTagCompound());
        ItemStack[] stacks = {new ItemStack(Items.field_151104_aV), dyed, new ItemStack(ModItems.TRAINING_BUCKET), new ItemStack(ModItems.TRAINING_WATER_BUCKET), new ItemStack(Items.field_151021_T)};
        EntityItem[] items = new EntityItem[stacks.length];
        for (int i = 0; i < stacks.length; i++) host.world.func_72838_d(items[i] = new EntityItem(host.world, 0.0D, 100.0D, 400.0D, stacks[i]));
        // After a single tick the first four entities must be dead and the fifth alive. Each
        // stack's text labels the failure message.
        host.tick(1);
        for (int i = 0; i < stacks.length; i++) assertEquals(stacks[i].toString(), i < 4, items[i].field_70128_L);
    }
}
