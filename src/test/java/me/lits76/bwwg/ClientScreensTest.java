/*
 * Starts the mod's client with one logged-in player and checks the shop screens. Every GUI id
 * opened through /opengui must show a client screen that pairs with the server's container. The
 * info key must toggle help lines in item tooltips. Shop stacks must show their price, permanent
 * and enchantment lines. The open helper relies on the command reaching the client and replacing
 * the current screen before type returns.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.lits76.bwwg.client.ClientEventHandler;
import me.lits76.bwwg.gui.InventoryHolder;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** The shop screens on the client: each opened by the server over its container, their keys, and the tooltips of what they show. */
public class ClientScreensTest extends ModTest
{
    private static EntityPlayerMP self;

    @BeforeClass
    public static void startClient() throws Exception
    {
        // Plain items are registered under the mwc namespace before start, so shop inventories
        // that name them can resolve them. They only have a registry name and a translation key,
        // which is why one tooltip reads item.marine_helmet.name.
        for (String mwc : new String[] {"uzi", "bullet9x19mm", "ump_45", "marine_helmet"}) ForgeRegistries.ITEMS.register(new Item().setRegistryName("mwc", mwc).func_77655_b(mwc));
        start(Side.CLIENT, true);
        host.clientLogin("Alice", true);
        // The server-side entity of the client player, used to type commands and to read the
        // container the server opened.
        self = (EntityPlayerMP) host.world.func_72924_a("Alice");
    }

    private static GuiContainer open(String args)
    {
        type(self, "/opengui " + args);
        // Returns whatever screen the client shows now. The cast fails if the command opened no
        // container screen.
        return (GuiContainer) host.mc.field_71462_r;
    }

    private static String last(List<String> lines)
    {
        return lines.get(lines.size() - 1);
    }

    @Test
    public void eachGuiIdOpensItsScreenOverTheServersContainerAndDraws()
    {
        // Id 0 needs a player name and a wool id, so it gets arguments; every other id opens with
        // the number alone.
        for (int id : new int[] {0, 1, 2, 3, 4, 5, 9, 10, 11, 14, 21, 22, 23, 24, 25, 30, 31, 34, 45, 46, 47, 48, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 100, 101, 102})
        {
            GuiContainer screen = open(id == 0 ? "0 Alice 14" : String.valueOf(id));
            Container server = self.field_71070_bA;
            // The two sides are paired by name: ContainerX on the server must match GuiX on the
            // client, for example ContainerShop and GuiShop, and both must have the same number of
            // slots.
            assertEquals("GUI " + id, server.getClass().getSimpleName().replace("Container", "Gui"), screen.getClass().getSimpleName());
            assertEquals("GUI " + id, server.field_75151_b.size(), screen.field_147002_h.field_75151_b.size());
            // Hovers slot 0 on every screen so that slot's hover handling also runs for each id.
            host.hoverSlot(0);
        }
    }

    @Test
    public void infoKeyShowsTheHelpLinesUntilTheScreenCloses() throws IOException
    {
        // One stack from slot 41 of the first block tab and one from slot 19 of the ninth.
        ItemStack floor = InventoryHolder.blockTabInventories[0].func_70301_a(41);
        ItemStack gate = InventoryHolder.blockTabInventories[8].func_70301_a(19);
        // With no info shown, a shop tooltip ends with the hint to press [i].
        assertEquals(TextFormatting.GRAY + "Press [i] for info", last(host.tooltip(floor)));
        open("14");
        // Key code 23 with 'i', pressed while a shop screen is open, turns info on. The tooltip
        // then ends with three white help lines and the hint to hide them.
        host.pressKey(23, 'i');
        List<String> lines = host.tooltip(floor);
        assertEquals(Arrays.asList(TextFormatting.WHITE + "Surrounds clicked block with 8 blocks", TextFormatting.WHITE + "Does not replace blocks or place them inside a player",
            TextFormatting.WHITE + "After placing a normal block goes on a cooldown for 2s", TextFormatting.GRAY + "Press [i] to hide info"), lines.subList(lines.size() - 4, lines.size()));
        assertTrue(host.tooltip(gate).contains(TextFormatting.WHITE + "Very blast resistant"));
        // A second press turns info off again.
        host.pressKey(23, 'i');
        assertEquals(TextFormatting.GRAY + "Press [i] for info", last(host.tooltip(floor)));
        // Info is turned on once more, then key code 1 closes the screen. Closing must also clear
        // ClientEventHandler.displayInfo, so info does not carry over to the next screen.
        host.pressKey(23, 'i');
        host.pressKey(1, '\0');
        assertNull(host.mc.field_71462_r);
        assertFalse(ClientEventHandler.displayInfo);
    }

    @Test
    public void shopStacksShowTheirPricePermanentAndEnchantmentLines()
    {
        // The price is one line with each currency in its own colour, in the order iron, gold,
        // diamond, emerald.
        assertEquals(TextFormatting.GRAY + "1 iron" + TextFormatting.GOLD + " 1 gold" + TextFormatting.AQUA + " 1 diamond" + TextFormatting.GREEN + " 1 emerald",
            last(host.tooltip(InventoryHolder.tabInventories[4].func_70301_a(33))));
        assertEquals(Arrays.asList("item.marine_helmet.name", TextFormatting.BLUE + "Permanent", TextFormatting.AQUA + "15 diamonds"), host.tooltip(InventoryHolder.tabInventories[6].func_70301_a(22)));
        // The stack is copied before its tag is edited, because the shop stacks live in static
        // inventories that other tests read. glowing 1 and knockback 2 become "Knockback II" then
        // "Glowing I", and the name line turns aqua.
        ItemStack uzi = InventoryHolder.tabInventories[3].func_70301_a(1).func_77946_l();
        uzi.func_77978_p().func_74768_a("glowing", 1);
        uzi.func_77978_p().func_74768_a("knockback", 2);
        List<String> lines = host.tooltip(uzi);
        assertTrue(lines.get(0).startsWith(TextFormatting.AQUA.toString()));
        assertEquals(Arrays.asList("Knockback II", "Glowing I", TextFormatting.GRAY + "12 iron" + TextFormatting.AQUA + " 1 diamond"), lines.subList(1, lines.size()));
        // A main-page stack shows only its tab name, slot 48 of tab 3 shows no lines, and an
        // enchantments stack starts with a yellow "Enchanted Book".
        assertEquals(Arrays.asList("Weapons"), host.tooltip(InventoryHolder.mainPageInventory.func_70301_a(3)));
        assertTrue(host.tooltip(InventoryHolder.tabInventories[3].func_70301_a(48)).isEmpty());
        assertEquals(TextFormatting.YELLOW + "Enchanted Book", host.tooltip(InventoryHolder.enchantmentsInventory.func_70301_a(38)).get(0));
    }
}
