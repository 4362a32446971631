/*
 * Checks single items for Alice on one shared server: floor blocks, paxel harvest and dig speed,
 * the instant levitation potion, enchanted books clicked onto guns and armour, and the slab giver.
 * hold puts a new stack in one of Alice's slots and returns it, so a test can watch the count of
 * the stack it placed; item looks items up under the bwwg namespace. Tests that log Bob in also
 * log him out, and the book test clears Alice's inventory at its end, so their stacks do not carry
 * into the next test.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemTest extends ModTest
{
    static EntityPlayerMP alice;

    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
        alice = host.login("Alice", true);
    }

    static Item item(String name)
    {
        return Item.func_111206_d("bwwg:" + name);
    }

    static ItemStack hold(int slot, Item item, int count)
    {
        ItemStack stack = new ItemStack(item, count);
        alice.field_71071_by.func_70299_a(slot, stack);
        return stack;
    }

    @Test
    public void floorFillsTheAirAroundTheClickedBlockButNotAPlayerThenGoesOnCooldown()
    {
        EntityPlayerMP bob = host.login("Bob", false);
        BlockPos center = new BlockPos(10, 100, 10);
        host.world.func_175656_a(center, Blocks.field_150348_b.func_176223_P());
        // Bob's body reaches into the y 100 layer at x 9, z 10, next to the clicked stone.
        bob.func_70634_a(9.5D, 99.5D, 10.5D);
        alice.field_71071_by.field_70461_c = 0;
        ItemStack floors = hold(0, ModItems.REDWOOLFLOOR, 3);
        // Clicking the top of the stone at (10, 100, 10) fills the 3 x 3 layer around it.
        assertEquals(EnumActionResult.SUCCESS, host.useItemOn(alice, EnumHand.MAIN_HAND, center, EnumFacing.UP));
        for (int x = 9; x <= 11; x++) for (int z = 9; z <= 11; z++)
        {
            Block block = host.world.func_180495_p(new BlockPos(x, 100, z)).func_177230_c();
            // Expected: air where Bob stands, the stone at the centre, and floor in the seven
            // other cells.
            assertEquals(x + " " + z, x == 9 && z == 10 ? Blocks.field_150350_a : x == 10 && z == 10 ? Blocks.field_150348_b : Blocks.field_150325_L, block);
        }
        // One item pays for the whole fill, so 3 becomes 2.
        assertEquals(2, floors.func_190916_E());
        host.logout(bob);

        alice.field_71071_by.field_70461_c = 1;
        host.tick(1);
        // The end stone floor was never used, yet it is cooling down after the red wool floor was
        // used.
        assertTrue(alice.func_184811_cZ().func_185141_a(ModItems.ENDSTONEFLOOR));
        alice.field_71071_by.field_70461_c = 0;
        // While the cooldown lasts, a click on another spot passes.
        assertEquals(EnumActionResult.PASS, host.useItemOn(alice, EnumHand.MAIN_HAND, new BlockPos(20, 100, 20), EnumFacing.UP));
        host.tick(50);
        // 50 ticks later the red wool floor is free again.
        assertFalse(alice.func_184811_cZ().func_185141_a(ModItems.REDWOOLFLOOR));
    }

    @Test
    public void paxelDigsAsItsTiersPickaxeAndFastOnAllButClothCarpetAndLeaves()
    {
        Item stone = ModItems.STONE_PAXEL, iron = ModItems.IRON_PAXEL, diamond = ModItems.DIAMOND_PAXEL;
        // Harvesting follows a pickaxe of the paxel's tier. Each block below is checked against
        // the tier that just reaches it and the tier just below.
        assertTrue(ModItems.WOOD_PAXEL.func_150897_b(Blocks.field_150348_b.func_176223_P()));
        assertFalse(stone.func_150897_b(Blocks.field_150482_ag.func_176223_P()));
        assertTrue(iron.func_150897_b(Blocks.field_150482_ag.func_176223_P()));
        assertTrue(stone.func_150897_b(Blocks.field_150366_p.func_176223_P()));
        assertFalse(iron.func_150897_b(Blocks.field_150343_Z.func_176223_P()));
        assertTrue(diamond.func_150897_b(Blocks.field_150343_Z.func_176223_P()));
        // Even the diamond paxel cannot harvest the block the wool floors place.
        assertFalse(diamond.func_150897_b(Blocks.field_150325_L.func_176223_P()));
        ItemStack stack = new ItemStack(iron);
        // The iron paxel digs at 6.0 on the first block but only 1.0 on the floor block.
        assertEquals(6.0F, iron.func_150893_a(stack, Blocks.field_150462_ai.func_176223_P()), 0.0F);
        assertEquals(1.0F, iron.func_150893_a(stack, Blocks.field_150325_L.func_176223_P()), 0.0F);
    }

    @Test
    public void instantLevitationPotionLevitatesForEightSecondsAndIsUsed()
    {
        alice.field_71071_by.field_70461_c = 2;
        hold(2, ModItems.INSTANT_POTION_OF_LEVITATION, 2);
        ItemStack offhand = hold(40, ModItems.INSTANT_POTION_OF_LEVITATION, 1);
        host.rightClick(alice, EnumHand.MAIN_HAND);
        // 160 ticks is eight seconds at 20 ticks per second.
        assertEquals(160, alice.func_70660_b(MobEffects.field_188424_y).func_76459_b());
        assertEquals(1, alice.field_71071_by.func_70301_a(2).func_190916_E());
        // Drinking from the offhand uses up the offhand stack and leaves the main-hand count at 1.
        host.rightClick(alice, EnumHand.OFF_HAND);
        assertTrue(offhand.func_190926_b());
        assertEquals(1, alice.field_71071_by.func_70301_a(2).func_190916_E());
    }

    @Test
    public void enchantedBookPutOnAListedGunWritesItsLevelAndIsUsedUp()
    {
        // A bare Item carrying the name m17 is enough for the book to accept it.
        Item gun = new Item().func_77655_b("m17");
        alice.field_71071_by.func_70299_a(30, new ItemStack(gun));
        Item book = item("book_glowing_ii");
        hold(31, book, 1);
        hold(32, Items.field_151034_e, 1);
        host.tick(1);
        host.clickSlot(alice, 31, 0, ClickType.PICKUP);
        // Clicking the book onto slot 32's item swaps them; that item is no listed gun, so the
        // book lands in 32 unused.
        host.clickSlot(alice, 32, 0, ClickType.PICKUP);
        host.tick(1);
        assertEquals(book, alice.field_71071_by.func_70301_a(32).func_77973_b());
        host.clickSlot(alice, 31, 0, ClickType.PICKUP);
        host.clickSlot(alice, 32, 0, ClickType.PICKUP);
        // The book on the cursor is clicked onto the gun in slot 30. The cursor then holds the gun
        // with a glowing level of 2, and no book is left.
        host.clickSlot(alice, 30, 0, ClickType.PICKUP);
        host.tick(1);
        ItemStack enchanted = alice.field_71071_by.func_70445_o();
        assertEquals(gun, enchanted.func_77973_b());
        assertEquals(2, enchanted.func_77978_p().func_74762_e("glowing"));
        assertFalse(alice.field_71071_by.func_70431_c(new ItemStack(book)));

        ItemStack armour = new ItemStack(Items.field_151021_T);
        // The armour starts with one enchantment at level 4.
        armour.func_77966_a(Enchantments.field_180310_c, 4);
        alice.field_71071_by.func_70299_a(33, armour);
        hold(34, item("book_protection_i"), 1);
        host.tick(1);
        host.clickSlot(alice, 34, 0, ClickType.PICKUP);
        host.clickSlot(alice, 33, 0, ClickType.PICKUP);
        host.tick(1);
        String enchantments = "";
        for (int i = 0; i < armour.func_77986_q().func_74745_c(); i++) enchantments += armour.func_77986_q().func_150305_b(i).func_74762_e("id") + ":" + armour.func_77986_q().func_150305_b(i).func_74762_e("lvl") + " ";
        // The list ends with two entries, written as id:level in tag order.
        assertEquals("0:1 3:2 ", enchantments);
    }

    @Test
    public void anotherPlayersBookOfTheSameKindLeavesTheFirstPlayersItemsAlone()
    {
        EntityPlayerMP bob = host.login("Bob", false);
        ItemStack gun = new ItemStack(new Item().func_77655_b("m17"));
        alice.field_71071_by.func_70299_a(7, gun);
        hold(31, item("book_glowing_ii"), 1);
        // Bob holds his own copy of the same book in slot 7 while Alice's copy sits in 31.
        bob.field_71071_by.func_70299_a(7, new ItemStack(item("book_glowing_ii")));
        host.tick(2);
        // Two ticks leave Alice's gun without any tag and Bob's book unused.
        assertFalse(gun.func_77942_o());
        assertEquals(item("book_glowing_ii"), bob.field_71071_by.func_70301_a(7).func_77973_b());
        alice.field_71071_by.func_174888_l();
        host.logout(bob);
    }

    @Test
    public void slabGiverBecomesTheRealSlab()
    {
        // The registered name ends with a comma; a tick later the stack is the item without it,
        // still five.
        hold(6, item("blackstone_slab,"), 5);
        host.tick(1);
        ItemStack slab = alice.field_71071_by.func_70301_a(6);
        assertEquals(item("blackstone_slab"), slab.func_77973_b());
        assertTrue(slab.func_77973_b() instanceof ItemSlab);
        assertEquals(5, slab.func_190916_E());
    }
}
