/*
 * Runs a client and a server through the host to check keys pressed in shop screens. A key pressed
 * on the client is acted on by the server only at its next tick. After that tick the test reads
 * the inventory, the player's GamePlayerData and the packets and sounds the client received. Setup
 * registers the ammo item, logs Alice in and spawns a shop villager with /villager, which every
 * test reopens by interacting with it.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.client.ClientEventHandler;
import me.lits76.bwwg.entity.EntityVillagerCustom;
import me.lits76.bwwg.gui.ContainerShop;
import me.lits76.bwwg.gui.GuiShopBlocks;
import me.lits76.bwwg.gui.GuiShopPotions;
import me.lits76.bwwg.gui.GuiShopWeapons;
import me.lits76.bwwg.gui.InventoryHolder;
import me.lits76.bwwg.init.ModSounds;
import me.lits76.bwwg.packets.SoundPacketS2C;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** The shop screens' keys on the client: the ammo hotkeys of the weapons screen and space in the blocks and potions screens. */
public class ShopKeysTest extends ModTest
{
    /**
     * Registered before the host starts, so the shop can sell it as the ammo bought below.
     */
    static final Item BULLETS = new Item().setRegistryName("mwc:bullet9x19mm");
    static EntityPlayerMP alice;
    static EntityVillagerCustom redShop;

    @BeforeClass
    public static void startClient() throws Exception
    {
        ForgeRegistries.ITEMS.register(BULLETS);
        start(Side.CLIENT, false);
        host.clientLogin("Alice", true);
        alice = (EntityPlayerMP) host.world.func_72924_a("Alice");
        type(alice, "/villager 0 0");
        // The last EntityVillagerCustom in the world list becomes the shop the tests use.
        for (Entity entity : host.world.field_72996_f) if (entity instanceof EntityVillagerCustom) redShop = (EntityVillagerCustom) entity;
    }

    /** The shop's main page, then a click on a tab's slot in the screen. */
    static ContainerShop openTab(int slot) throws Exception
    {
        // The click must leave a ContainerShop open, or the cast below throws.
        host.interact(alice, redShop);
        host.clickScreenSlot(slot, 0);
        return (ContainerShop) alice.field_71070_bA;
    }

    static int lastSound()
    {
        // The newest received packet must be a sound packet, or the cast throws.
        return ((SoundPacketS2C) alice.packetsReceived.get(alice.packetsReceived.size() - 1)).soundId;
    }

    @Test
    public void anAmmoKeyBuysTheAmmoOfTheWeaponUnderTheMouseAtTheServersNextTick() throws Exception
    {
        openTab(3);
        assertTrue(host.mc.field_71462_r instanceof GuiShopWeapons);
        // Slots 0 to 35 each get one item, with slot 1 holding a different item from the rest.
        // Slot 0 is then tossed, leaving it as the only empty main slot.
        for (int i = 0; i < 36; i++) alice.field_71071_by.func_70299_a(i, new ItemStack(i == 1 ? Items.field_151042_j : Items.field_151043_k, 1));
        alice.field_71071_by.field_70461_c = 0;
        host.toss(alice, true);
        // The key acts on the slot under the mouse, here slot 1.
        host.hoverSlot(1);
        host.pressKey(2, '1');
        // Right after the press nothing has changed yet. After the tick, slot 0 holds 64 untagged
        // bullets and sound 2 was sent.
        assertEquals("the server buys on its thread", 1, alice.field_71071_by.func_70301_a(1).func_190916_E());
        host.tick(1);
        assertEquals(BULLETS, alice.field_71071_by.func_70301_a(0).func_77973_b());
        assertEquals(64, alice.field_71071_by.func_70301_a(0).func_190916_E());
        assertFalse(alice.field_71071_by.func_70301_a(0).func_77942_o());
        assertEquals(2, lastSound());
        assertSame(ModSounds.SHOP_PURCHASE_ACCEPTED, ClientEventHandler.queuedSoundEvent);
        // A second press leaves the 64 bullets as they were and empties slot 1. It is answered
        // with sound 3, and a vanilla sound is queued.
        host.pressKey(2, '1');
        host.tick(1);
        assertEquals(64, alice.field_71071_by.func_70301_a(0).func_190916_E());
        assertTrue(alice.field_71071_by.func_70301_a(1).func_190926_b());
        assertEquals(3, lastSound());
        assertSame(SoundEvents.field_187676_dE, ClientEventHandler.queuedSoundEvent);
        int packets = alice.packetsReceived.size();
        // After the screen is drawn with the mouse at (0, 0), a further press must bring no new
        // packet.
        host.mc.field_71462_r.func_73863_a(0, 0, 0.0F);
        host.pressKey(2, '1');
        host.tick(1);
        assertEquals(packets, alice.packetsReceived.size());
    }

    @Test
    public void spaceSwitchesTheBlocksAndPotionsOffsetAndReopensTheTabAtTheServersNextTick() throws Exception
    {
        GamePlayerData data = EventHandler.allPlayerData.get("Alice");
        // Both offsets are reset because this player data also carries the other test's changes.
        data.blockGuiOffset = 0;
        data.potionsGuiOffset = 0;
        assertSame(InventoryHolder.blockTabInventories[0], openTab(22).inventory);
        // Each space press switches the block offset, first from 0 to 20 showing block tab 8, then
        // from 20 back to 0 showing tab 0. Before each tick, the old value still holds.
        int[] offsets = {20, 0};
        int[] tabs = {8, 0};
        for (int i = 0; i < 2; i++)
        {
            host.pressKey(57, ' ');
            assertEquals("the server switches on its thread", offsets[1 - i], data.blockGuiOffset);
            host.tick(1);
            assertEquals(offsets[i], data.blockGuiOffset);
            assertSame(InventoryHolder.blockTabInventories[tabs[i]], ((ContainerShop) alice.field_71070_bA).inventory);
            assertTrue(host.mc.field_71462_r instanceof GuiShopBlocks);
        }
        // In the potions tab, space sets the potion offset to 2 and shows the enchantments
        // inventory with woolID 14. A second press returns to tab 5.
        assertSame(InventoryHolder.tabInventories[5], openTab(28).inventory);
        host.pressKey(57, ' ');
        host.tick(1);
        assertEquals(2, data.potionsGuiOffset);
        ContainerShop books = (ContainerShop) alice.field_71070_bA;
        assertSame(InventoryHolder.enchantmentsInventory, books.inventory);
        assertEquals(14, books.woolID);
        assertTrue(host.mc.field_71462_r instanceof GuiShopPotions);
        host.pressKey(57, ' ');
        host.tick(1);
        assertSame(InventoryHolder.tabInventories[5], ((ContainerShop) alice.field_71070_bA).inventory);
    }
}
