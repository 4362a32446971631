/*
 * Starts one game on a server with Alice, an op, and Bob, finds the villager whose woolState is
 * 11, and drives its shop only through interactions and left clicks on container slots. Each test
 * then checks Alice's inventory, her coins and her GamePlayerData. The player, data and villager
 * are static and shared by all tests, so each test first sets the tier, paxel flag, GUI offsets or
 * coins it depends on instead of relying on an earlier test. shop opens the main page and clicks
 * on, and click goes on in whatever container is open and returns it.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.entity.EntityVillagerCustom;
import me.lits76.bwwg.gui.ContainerShop;
import me.lits76.bwwg.gui.ContainerShopBlocks;
import me.lits76.bwwg.gui.ContainerShopExplosives;
import me.lits76.bwwg.gui.ContainerShopPotions;
import me.lits76.bwwg.gui.ContainerShopWeapons;
import me.lits76.bwwg.gui.InventoryHolder;
import me.lits76.bwwg.gui.InventoryShop;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.packets.PickaxePacketS2C;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class ShopTest extends ModTest
{
    /**
     * The index order is the order in which coins and assertCoins take their counts, and coins
     * puts COINS[i] into inventory slot i.
     */
    static final Item[] COINS = {Items.field_151042_j, Items.field_151043_k, Items.field_151045_i, Items.field_151166_bC};
    static EntityPlayerMP alice;
    static GamePlayerData data;
    static EntityVillagerCustom blueShop;

    @BeforeClass
    public static void startGame() throws Exception
    {
        // Registered before start so the item is in the registry when the mod starts; the
        // permanent helmet bought in the shop is checked against this registry name.
        ForgeRegistries.ITEMS.register(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.HEAD).setRegistryName("mwc:marine_helmet"));
        start(Side.SERVER, true);
        alice = host.login("Alice", true);
        host.login("Bob", false);
        type(alice, "/pickmap 0");
        type(alice, "/game start");
        data = EventHandler.allPlayerData.get("Alice");
        // If several villagers have woolState 11 the last one found wins, and if none has it
        // blueShop stays null.
        for (Entity entity : host.world.field_72996_f)
        {
            if (entity instanceof EntityVillagerCustom && ((EntityVillagerCustom) entity).woolState == 11) blueShop = (EntityVillagerCustom) entity;
        }
    }

    /** Empties the inventory and puts iron, gold, diamonds and emeralds in slots 0-3. */
    static void coins(int iron, int gold, int diamonds, int emeralds)
    {
        alice.field_71071_by.func_174888_l();
        int[] counts = {iron, gold, diamonds, emeralds};
        // A zero count leaves that slot empty, so purchases can land there: after coins(64, 0, 64,
        // 0), slots 1 and 3 are the first free ones.
        for (int i = 0; i < 4; i++) if (counts[i] > 0) alice.field_71071_by.func_70299_a(i, new ItemStack(COINS[i], counts[i]));
    }

    static ContainerShop click(int... slots)
    {
        // Each slot gets one PICKUP click with button 0. A tab button replaces the open container,
        // so only the container open after the last click is returned, and the cast throws if it
        // is not a ContainerShop.
        for (int slot : slots) host.clickSlot(alice, slot, 0, ClickType.PICKUP);
        return (ContainerShop) alice.field_71070_bA;
    }

    static ContainerShop shop(int... slots)
    {
        assertTrue(host.interact(alice, blueShop));
        return click(slots);
    }

    static void assertCoins(int... counts)
    {
        int[] found = new int[4];
        // Sums every stack of each coin kind over the 36 main slots only, so coins in armour or
        // offhand slots are not counted.
        for (int i = 0; i < 36; i++) for (int c = 0; c < 4; c++) if (slot(i).func_77973_b() == COINS[c]) found[c] += slot(i).func_190916_E();
        assertArrayEquals(counts, found);
    }

    static ItemStack slot(int index)
    {
        // Indexes follow InventoryPlayer: 0-35 are the main inventory and 36-39 the armour, so 39
        // is the head slot that the armour tests read.
        return alice.field_71071_by.func_70301_a(index);
    }

    @Test
    public void theVillagerOpensTheMainPageWithItsWoolAndSendsThePickaxeState() throws Exception
    {
        blueShop = (EntityVillagerCustom) host.reload(blueShop); // saved and loaded again, it keeps its team's wool
        data.pickaxeTier = 2;
        data.hasPaxel = true;
        ContainerShop shop = shop();
        assertEquals(ContainerShop.class, shop.getClass());
        assertSame(InventoryHolder.mainPageInventory, shop.inventory);
        assertEquals(11, shop.woolID);
        // The pickaxe state must be the last packet Alice received when the shop opened; hasPaxel
        // travels as 1 for true.
        PickaxePacketS2C packet = (PickaxePacketS2C) alice.packetsReceived.get(alice.packetsReceived.size() - 1);
        assertEquals(1, packet.hasPaxel);
        assertEquals(2, packet.pickaxeTier);
    }

    @Test
    public void tabsOpenFromTheMainPageAndFromTheBottomRowOfEachTab()
    {
        data.pickaxeTier = 2;
        data.hasPaxel = false;
        data.blockGuiOffset = 0;
        data.potionsGuiOffset = 0;
        // The three arrays run in parallel: main slot mainSlots[i] opens tabs[i] in a
        // containers[i], then bottom slot bottomSlots[next] opens the next tab. next wraps from 8
        // back to 0, so the last pass goes from tabs[8] through slot 48 to the weapons tab.
        int[] mainSlots = {3, 5, 10, 16, 22, 28, 34, 39, 41};
        int[] bottomSlots = {48, 47, 46, 45, 49, 52, 53, 50, 51};
        InventoryShop[] tabs = {InventoryHolder.tabInventories[3], InventoryHolder.tabInventories[2], InventoryHolder.tabInventories[1], InventoryHolder.tabInventories[0],
            InventoryHolder.blockTabInventories[1], InventoryHolder.tabInventories[5], InventoryHolder.tabInventories[6], InventoryHolder.itemTabInventories[2], InventoryHolder.tabInventories[4]};
        Class<?>[] containers = {ContainerShopWeapons.class, ContainerShop.class, ContainerShopExplosives.class, ContainerShop.class, ContainerShopBlocks.class, ContainerShopPotions.class,
            ContainerShop.class, ContainerShop.class, ContainerShop.class};
        for (int i = 0; i < 9; i++)
        {
            ContainerShop tab = shop(mainSlots[i]);
            assertSame(tabs[i], tab.inventory);
            assertEquals(containers[i], tab.getClass());
            int next = (i + 1) % 9;
            tab = click(bottomSlots[next]);
            assertSame(tabs[next], tab.inventory);
            assertEquals(containers[next], tab.getClass());
            assertEquals(11, tab.woolID);
        }
        data.hasPaxel = true;
        // The loop ends in the weapons tab, so this clicks slot 50 there; with hasPaxel set, the
        // same button now opens itemTabInventoriesPaxelUpgrade[1] instead of
        // itemTabInventories[2].
        assertSame(InventoryHolder.itemTabInventoriesPaxelUpgrade[1], click(50).inventory);
    }

    @Test
    public void blocksArmourPotionsBooksWeaponsAndExplosivesAreBoughtForTheirPrice()
    {
        coins(64, 0, 64, 0);
        data.blockGuiOffset = 0;
        data.potionsGuiOffset = 0;
        // Main slot 22 opens the blocks tab, and its item 39 puts 32 wool in slot 1, the first
        // free slot, with damage 11 like the villager's wool and no NBT.
        shop(22, 39);
        assertEquals(Item.func_150898_a(Blocks.field_150325_L), slot(1).func_77973_b());
        assertEquals(32, slot(1).func_190916_E());
        assertEquals(11, slot(1).func_77960_j());
        assertEquals(null, slot(1).func_77978_p());
        // Bottom slot 53 leads to tabInventories[6], where item 22 is the helmet; it goes straight
        // to the head slot and is also kept as data.permaHelmet.
        click(53, 22);
        assertEquals("mwc:marine_helmet", slot(39).func_77973_b().getRegistryName().toString());
        assertTrue(slot(39).func_77978_p().func_74764_b("Permanent"));
        assertEquals(slot(39).func_77973_b(), data.permaHelmet.func_77973_b());
        click(52, 22);
        assertEquals(ModItems.INSTANT_POTION_OF_LEVITATION, slot(3).func_77973_b());
        assertEquals(ContainerShopPotions.class, click(0, 41).getClass());
        assertEquals("bwwg:book_feather_falling_i", slot(4).func_77973_b().getRegistryName().toString());
        assertEquals(InventoryHolder.tabInventories[3], click(48, 1).inventory);
        assertEquals("Weapon 0", slot(5).func_82833_r());
        assertEquals(InventoryHolder.tabInventories[1], click(46, 15).inventory);
        assertEquals("Weapon 19", slot(6).func_82833_r());
        assertEquals(20, slot(6).func_190916_E());
        // Iron falls by 2+1+12+18 = 33 to 31 and diamonds by 15+1+1+6 = 23 to 41.
        assertCoins(64 - 2 - 1 - 12 - 18, 0, 64 - 15 - 1 - 1 - 6, 0);
    }

    @Test
    public void permanentArmourComesBackAsBoughtAfterTheWornOneWasDamaged()
    {
        coins(0, 0, 64, 0);
        shop(53, 22);
        // The worn helmet is damaged to 100 before death, and after the respawn it must be back
        // undamaged, as it was bought.
        slot(39).func_77964_b(100);
        host.die(alice);
        host.tick(130);
        host.respawn(alice);
        assertEquals("mwc:marine_helmet", slot(39).func_77973_b().getRegistryName().toString());
        assertEquals(0, slot(39).func_77960_j());
    }

    @Test
    public void pickaxesAndPaxelsReplaceThePermanentToolAndRaiseTheTier()
    {
        coins(64, 64, 64, 0);
        data.pickaxeTier = 0;
        data.hasPaxel = false;
        // With three coin stacks in slots 0-2, each tool lands in slot 3.
        shop(39, 4);
        assertEquals(Items.field_151039_o, slot(3).func_77973_b());
        assertEquals(1, data.pickaxeTier);
        // After each purchase the open tab is replaced by the one for the new tier or paxel state,
        // so the clicks on 3, 5 and 4 each buy the next upgrade.
        assertSame(InventoryHolder.itemTabInventories[2], click(3).inventory);
        assertEquals(Items.field_151050_s, slot(3).func_77973_b());
        assertEquals(2, data.pickaxeTier);
        assertSame(InventoryHolder.itemTabInventoriesPaxelUpgrade[1], click(5).inventory);
        assertEquals(ModItems.STONE_PAXEL, slot(3).func_77973_b());
        assertTrue(data.hasPaxel);
        assertSame(InventoryHolder.itemTabInventories[3], click(4).inventory);
        assertEquals(Items.field_151035_b, slot(3).func_77973_b());
        assertTrue(slot(3).func_77942_o() && slot(3).func_77978_p().func_74764_b("Permanent"));
        assertFalse(data.hasPaxel);
        // Slots 4-35 stay empty, which shows that each tool replaced the one in slot 3 instead of
        // being added beside it.
        for (int i = 4; i < 36; i++) assertTrue(slot(i).func_190926_b());
        assertCoins(64 - 2, 64 - 2 - 1, 64 - 2, 0);
    }

    @Test
    public void shortOfThePriceOrOfAFreeSlotNothingIsTakenOrGivenAndAUsedUpSlotIsFree()
    {
        data.potionsGuiOffset = 0;
        // Pairs of main-page tab slot and item slot; the test expects none of these to be
        // affordable with 1 iron and 5 diamonds, so neither the coins nor slots 4-39 change.
        int[][] tabAndItem = {{28, 11}, {3, 1}, {10, 15}, {34, 22}};
        for (int[] purchase : tabAndItem)
        {
            coins(1, 0, 5, 0);
            shop(purchase);
            assertCoins(1, 0, 5, 0);
            for (int i = 4; i < 40; i++) assertTrue(slot(i).func_190926_b());
        }
        // All 36 main slots hold 2 diamonds each, so there is money but no free slot, and the
        // potion at 28 then 22 must not be given.
        for (int i = 0; i < 36; i++) alice.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151045_i, 2));
        alice.field_71071_by.field_70461_c = 0;
        shop(28, 22);
        for (int i = 0; i < 36; i++) assertEquals(2, slot(i).func_190916_E());
        // Tossing the held stack empties slot 0, the one selected above. The potion then goes
        // there, paid with 1 diamond from the other 35 stacks: 2 * 35 - 1 = 69.
        host.toss(alice, true);
        click(22);
        assertEquals(ModItems.INSTANT_POTION_OF_LEVITATION, slot(0).func_77973_b());
        assertCoins(0, 0, 2 * 35 - 1, 0);
    }
}
