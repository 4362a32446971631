/*
 * Runs the client and the server side in one process with the client player logged in. It checks
 * what the client sets up at start, what it does each tick, how it handles keys in the game and
 * how it handles packets from the server. All tests share this player, so they clear the slots,
 * teams and extra logins they used before they end. holdInBoth writes a slot on both the client
 * and server inventories, so code on either side sees the same item while results are read on the
 * server.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import me.lits76.bwwg.client.ClientEventHandler;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.init.ModSounds;
import me.lits76.bwwg.miscitems.ItemPlayerTracker;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.SoundPacketS2C;
import me.lits76.bwwg.packets.TrackPlayerPacketS2C;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client's start, its tick, its keys in the game and the S2C packets, with the client player Alice logged in. */
public class ClientTickTest extends ModTest
{
    private static EntityPlayerSP alice;
    private static EntityPlayerMP self;

    @BeforeClass
    public static void startClient() throws Exception
    {
        // Two plain items under mwc: uzi for a gun the offhand rule moves away and m17 for one it
        // leaves.
        for (String gun : new String[] {"uzi", "m17"}) ForgeRegistries.ITEMS.register(new Item().setRegistryName("mwc", gun).func_77655_b(gun));
        start(Side.CLIENT, true);
        alice = host.clientLogin("Alice", true);
        self = (EntityPlayerMP) host.world.func_72924_a("Alice");
        // the maps are the dedicated server's: this process plays the server for Alice's client
        ConfigHandler.init(new File(configDir, "bwwg.cfg"));
        // Map 0 is picked only after the config above has been read.
        type(self, "/pickmap 0");
    }

    private static void holdInBoth(int slot, ItemStack stack)
    {
        // The client gets its own copy, so the two inventories never share one ItemStack object.
        alice.field_71071_by.func_70299_a(slot, stack.func_77946_l());
        self.field_71071_by.func_70299_a(slot, stack);
    }

    @Test
    public void clientStartBindsTheEntityRendersAndTheItemModels()
    {
        // The set of entities with a render factory must equal the set of registered entities, so
        // both a missing render and an extra one fail.
        assertEquals(new HashSet<>(EntityRegistry.ENTITIES.values()), RenderingRegistry.FACTORIES.keySet());
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
        {
            String name = item.getRegistryName().toString();
            // Each bwwg item except BLOCKS_SETTINGS binds metadata 0 to its own inventory model.
            if (name.startsWith("bwwg:") && item != ModItems.BLOCKS_SETTINGS) assertEquals(name + "#inventory", ModelLoader.MODELS.get(name + "#0").toString());
        }
        // BLOCKS_SETTINGS instead binds metadata 0 to 3, each to a model named after its number.
        for (int meta = 0; meta < 4; meta++) assertEquals("bwwg:blocks_settings_" + meta + "#inventory", ModelLoader.MODELS.get("bwwg:blocks_settings#" + meta).toString());
    }

    @Test
    public void soundPacketsQueueTheirSoundAndTheTickPlaysItAfterTheGapWithoutLosingABedSound()
    {
        List<SoundEvent> played = host.mc.field_71441_e.playedSounds;
        // Runs eight ticks first, then takes the number of sounds played so far as the baseline.
        host.tick(8);
        int before = played.size();
        // Two sound packets sent back to back play nothing at once. The next tick must add exactly
        // BED_DESTROYED.
        ModPackets.INSTANCE.sendTo(new SoundPacketS2C(0), self);
        ModPackets.INSTANCE.sendTo(new SoundPacketS2C(3), self);
        assertEquals(before, played.size());
        host.tick(1);
        assertEquals(Arrays.asList(ModSounds.BED_DESTROYED), played.subList(before, played.size()));
        // Sound 4 is sent during the gap that follows. After seven more ticks nothing new has
        // played, and the eighth tick plays the vanilla sound after the bed sound.
        ModPackets.INSTANCE.sendTo(new SoundPacketS2C(4), self);
        host.tick(7);
        assertEquals("the gap counts 7 ticks, once a tick", before + 1, played.size());
        host.tick(1);
        assertEquals(Arrays.asList(ModSounds.BED_DESTROYED, SoundEvents.field_187802_ec), played.subList(before, played.size()));
    }

    @Test
    public void pickaxePacketSetsTheTierAndThePaxel()
    {
        // The tier and paxel flag are set on the server's player record. Opening shop id 0 sends
        // them, and the client's static copies must match.
        EventHandler.allPlayerData.get("Alice").pickaxeTier = 3;
        EventHandler.allPlayerData.get("Alice").hasPaxel = true;
        type(self, "/opengui 0 Alice 14");
        assertEquals(3, ClientEventHandler.pickaxeTier);
        assertTrue(ClientEventHandler.hasPaxel);
        // Closes the screen so later tests start without one.
        host.openScreen(null);
    }

    @Test
    public void trackPacketsSetTheTrackedPlayerUntilTheyAreGone()
    {
        // Only the client inventory gets the tracker, because the tracking state checked here is
        // the client's.
        alice.field_71071_by.func_70299_a(20, new ItemStack(ModItems.PLAYERTRACKER));
        EntityPlayerMP bob = host.login("Bob", false);
        // A name switches to mode 1 and sets the tracked name on both ClientEventHandler and the
        // tracker item. An empty name goes back to mode 0.
        ModPackets.INSTANCE.sendTo(new TrackPlayerPacketS2C("Bob"), self);
        assertEquals(1, ClientEventHandler.trackingMode);
        assertEquals("Bob", ClientEventHandler.trackedPlayerName);
        assertEquals("Bob", ((ItemPlayerTracker) ModItems.PLAYERTRACKER).trackingPlayerName);
        ModPackets.INSTANCE.sendTo(new TrackPlayerPacketS2C(""), self);
        assertEquals(0, ClientEventHandler.trackingMode);
        ModPackets.INSTANCE.sendTo(new TrackPlayerPacketS2C("Bob"), self);
        // While the target is online, mode 1 holds through 21 ticks. After the target logs out,
        // the next 21 ticks drop to mode 0 and tell the holder in chat.
        host.tick(21);
        assertEquals(1, ClientEventHandler.trackingMode);
        host.logout(bob);
        host.tick(21);
        assertEquals(0, ClientEventHandler.trackingMode);
        assertTrue(alice.chatLines.contains(TextFormatting.RED + "Can't detect Bob anymore." + TextFormatting.WHITE + " Tracking mode: closest enemy"));
        // Removes the tracker so later ticks track nobody.
        alice.field_71071_by.func_70299_a(20, ItemStack.field_190927_a);
    }

    @Test
    public void trackerInClosestModeTracksTheNearestPlayerOutsideTheHoldersTeam()
    {
        alice.field_71071_by.func_70299_a(20, new ItemStack(ModItems.PLAYERTRACKER));
        EntityPlayerMP dan = host.login("Dan", false), eve = host.login("Eve", false);
        // The holder and the player 10 blocks away are both on red. The player 30 blocks away is
        // the only one outside the holder's team, so that player is tracked even though farther
        // away.
        type(self, "/team red");
        type(dan, "/team red");
        alice.func_70107_b(0.5D, 100.0D, 0.5D);
        dan.func_70107_b(10.5D, 100.0D, 0.5D);
        eve.func_70107_b(30.5D, 100.0D, 0.5D);
        host.tick(21);
        assertEquals("Eve", ClientEventHandler.trackedPlayerName);
        // Leaves the team and logs both players out so later tests see neither.
        type(self, "/team remove");
        host.logout(dan);
        host.logout(eve);
        alice.field_71071_by.func_70299_a(20, ItemStack.field_190927_a);
    }

    @Test
    public void bannedGunInTheOffhandIsMovedIntoTheInventoryAndAPistolStays()
    {
        String message = TextFormatting.RED + "You can't put that weapon in an offhand! Only pistols/revolvers.";
        Item uzi = Item.func_111206_d("mwc:uzi");
        holdInBoth(40, new ItemStack(uzi));
        // With weapons allowed in the offhand, 12 ticks leave the uzi there with no warning.
        type(self, "/game weaponoffhand on");
        host.tick(12);
        assertFalse(alice.chatLines.contains(message));
        assertSame(uzi, self.field_71071_by.func_70301_a(40).func_77973_b());
        // Once weapons in the offhand are switched off, 6 ticks are enough to empty slot 40, put
        // the uzi in the main inventory and show the warning.
        type(self, "/game weaponoffhand off");
        host.tick(6);
        assertTrue(alice.chatLines.contains(message));
        assertTrue(self.field_71071_by.func_70301_a(40).func_190926_b());
        assertTrue(self.field_71071_by.func_70431_c(new ItemStack(uzi)));
        // After clearing the inventory, an m17 in the offhand must stay there and produce no
        // warning.
        self.field_71071_by.func_174888_l();
        holdInBoth(40, new ItemStack(Item.func_111206_d("mwc:m17")));
        alice.chatLines.clear();
        host.tick(6);
        assertFalse(alice.chatLines.contains(message));
        assertSame(Item.func_111206_d("mwc:m17"), self.field_71071_by.func_70301_a(40).func_77973_b());
        // Empties the offhand on both sides for later tests.
        holdInBoth(40, ItemStack.field_190927_a);
    }

    @Test
    public void bannedGunStaysInTheOffhandWhileTheInventoryIsFull()
    {
        Item uzi = Item.func_111206_d("mwc:uzi");
        // Fills all 36 main slots with 64 of one item, leaving nowhere to move the gun, so it must
        // stay in slot 40.
        for (int i = 0; i < 36; i++) self.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151034_e, 64));
        holdInBoth(40, new ItemStack(uzi));
        type(self, "/game weaponoffhand off");
        host.tick(12);
        assertSame(uzi, self.field_71071_by.func_70301_a(40).func_77973_b());
        // Clears the inventory, the offhand and the chat so later tests start empty.
        self.field_71071_by.func_174888_l();
        holdInBoth(40, ItemStack.field_190927_a);
        alice.chatLines.clear();
    }

    @Test
    public void swapHandsKeyInTheInventorySwapsTheSlotUnderTheMouseWithTheOffhand() throws IOException
    {
        self.field_71071_by.func_174888_l();
        // Inventory index 3 appears as container slot 39 in the player inventory screen; index 40
        // is the offhand.
        self.field_71071_by.func_70299_a(3, new ItemStack(Items.field_151034_e));
        self.field_71071_by.func_70299_a(40, new ItemStack(Items.field_151025_P));
        host.tick(3);
        host.openScreen(new GuiInventory(alice));
        host.hoverSlot(39);
        // Key code 33 with 'f' over container slot 39 asks for a swap. The server applies it on
        // its next tick, so the offhand is unchanged until tick(1).
        host.pressKey(33, 'f');
        assertSame("the server swaps on its thread, at its next tick", Items.field_151025_P, self.field_71071_by.func_70301_a(40).func_77973_b());
        host.tick(1);
        assertSame(Items.field_151034_e, self.field_71071_by.func_70301_a(40).func_77973_b());
        assertSame(Items.field_151025_P, self.field_71071_by.func_70301_a(3).func_77973_b());
        // A second press straight after the first, with no ticks between them, must not swap back;
        // the offhand keeps the first item.
        host.pressKey(33, 'f');
        host.tick(1);
        assertSame(Items.field_151034_e, self.field_71071_by.func_70301_a(40).func_77973_b());
        host.tick(3);
        // Key code 18 with 'e' over slot 20 must not swap either.
        host.hoverSlot(20);
        host.pressKey(18, 'e');
        host.tick(1);
        assertSame(Items.field_151034_e, self.field_71071_by.func_70301_a(40).func_77973_b());
        self.field_71071_by.func_174888_l();
    }

    @Test
    public void swapHandsKeyOverACraftingArmourOrOffhandSlotSwapsNothing() throws IOException
    {
        self.field_71071_by.func_174888_l();
        // Ten slots get one item and the offhand another. Then 'f' is pressed over container slots
        // 0, 5 and 45, the crafting output, the helmet and the offhand of the vanilla player
        // inventory screen, and the offhand must never change.
        for (int i = 0; i < 10; i++) self.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151034_e));
        self.field_71071_by.func_70299_a(40, new ItemStack(Items.field_151025_P));
        host.openScreen(new GuiInventory(alice));
        for (int slot : new int[] {0, 5, 45})
        {
            host.tick(6);
            host.hoverSlot(slot);
            host.pressKey(33, 'f');
            host.tick(1);
            assertSame("slot " + slot, Items.field_151025_P, self.field_71071_by.func_70301_a(40).func_77973_b());
        }
        host.openScreen(null);
        self.field_71071_by.func_174888_l();
    }

    @Test
    public void spectatorHotbarKeysAndMiddleButtonAnswerThatTeleportIsOff() throws IOException
    {
        String message = TextFormatting.RED + "You can't teleport to players while in spectator!";
        alice.chatLines.clear();
        // In spectator, a plain movement key (17, 'w') says nothing. The keys for '1' and '2' each
        // answer once. Holding the middle button answers once more when the next key press is
        // handled, for three messages in all.
        alice.func_71033_a(GameType.SPECTATOR);
        host.pressKey(17, 'w');
        assertEquals(Collections.emptyList(), alice.chatLines);
        host.pressKey(2, '1');
        host.pressKey(3, '2');
        host.setMouseButtonDown(2, true);
        host.pressKey(17, 'w');
        host.setMouseButtonDown(2, false);
        assertEquals(Arrays.asList(message, message, message), alice.chatLines);
        // Back in survival, the hotbar key sends no message, so the count stays at three.
        alice.func_71033_a(GameType.SURVIVAL);
        host.pressKey(2, '1');
        assertEquals(3, alice.chatLines.size());
    }
}
