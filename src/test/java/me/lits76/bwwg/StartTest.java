/*
 * Starts a server once and checks what the mod sets up: registry entries, the GUI handler, packet
 * and command registration, the config file it writes, and the /pickmap command. For /pickmap it
 * checks the op-only permission and that a map can be selected only once. The tests share that
 * server and its host.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.lits76.bwwg.gui.GuiShopHandler;
import me.lits76.bwwg.init.ModBlockList;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.packets.ModPackets;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest extends ModTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
    }

    @Test
    public void registriesHandlersAndCommandsAreFilled() throws Exception
    {
        for (Block block : ModBlockList.array)
        {
            // Every block in ModBlockList must be in the block registry under its own name and
            // have an item with that same registry name.
            assertEquals(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
            assertEquals(block.getRegistryName(), Item.func_150898_a(block).getRegistryName());
        }
        // Only entries in the bwwg domain are counted here and on the next line; the ENTITIES
        // count below takes the whole registry.
        assertEquals(4, ForgeRegistries.POTION_TYPES.getValuesCollection().stream().filter(p -> p.getRegistryName().getResourceDomain().equals("bwwg")).count());
        assertEquals(5, ForgeRegistries.SOUND_EVENTS.getValuesCollection().stream().filter(p -> p.getRegistryName().getResourceDomain().equals("bwwg")).count());
        assertEquals(8, EntityRegistry.ENTITIES.size());
        // Reads every public field of ModItems as a static field; a null value fails with the
        // field's name as the message.
        for (Field field : ModItems.class.getFields()) assertNotNull(field.getName(), field.get(null));
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(Main.instance) instanceof GuiShopHandler);
        assertEquals(9, ModPackets.INSTANCE.getRegisteredMessages().size());
        // Each name must be a key in the server command manager's command map, and a missing name
        // is the failure message.
        for (String command : new String[] {"artillery", "game", "villager", "pickmap", "lobby", "track", "team", "nametags", "teamchat", "opengui", "ffa", "preffa", "karscope", "kit", "tutorial", "join", "goals", "changenick", "balance", "updatekits"})
        {
            assertTrue(command, host.server.field_71321_q.func_71555_a().containsKey(command));
        }
    }

    @Test
    public void configKeepsTheEditedMapAndAddsTheOthersAtTheirDefaults() throws Exception
    {
        String config = new String(Files.readAllBytes(configDir.toPath().resolve("bwwg.cfg")), StandardCharsets.UTF_8);
        // (?m) makes ^ and $ match at each line, so only lines that are exactly a "Map N" { header
        // count. Each header must carry the next number (Map 0 then Map 2 fails on 2 against 1),
        // so 64 headers mean Map 0 to Map 63 in order.
        Matcher categories = Pattern.compile("(?m)^\"Map (\\d+)\" \\{$").matcher(config);
        int count = 0;
        while (categories.find()) assertEquals(String.valueOf(count++), categories.group(1));
        assertEquals(64, count);
        assertTrue(config.contains("S:\"Map name\"=Castle"));
        // Because the categories are in order, the text from "Map 63" onward starts with the last
        // map, which must have every default entry. The position lists must match down to the
        // newlines and indentation: two default iron and spawn positions, and the other lists only
        // opened.
        String map63 = config.substring(config.indexOf("\"Map 63\""));
        for (String entry : new String[] {"S:\"Map name\"=No map", "I:\"Number of teams\"=2", "I:\"Number of beds\"=1", "I:\"Kill height\"=30", "I:\"Iron speed\"=5", "I:\"Gold speed\"=15",
            "I:\"Diamond speed\"=45", "I:\"Emerald speed\"=120", "S:\"Iron positions\" <\n        70 80 90\n        -70 80 -90\n     >", "S:\"Gold positions\" <", "S:\"Diamond positions\" <",
            "S:\"Emerald positions\" <", "S:\"Spawn positions\" <\n        70 80 90 0\n        -70 80 -90 1\n     >", "S:\"Villager positions\" <", "S:\"Bed positions\" <"})
        {
            assertTrue(entry, map63.contains(entry));
        }
    }

    @Test
    public void pickMapSelectsOnceAndOnlyForOps()
    {
        EntityPlayerMP alice = host.login("Alice", true);
        EntityPlayerMP bob = host.login("Bob", false);
        type(bob, "/pickmap 0");
        // Bob, who is not an op, gets the §c permission message, and nothing reaches Alice.
        assertEquals("\u00a7cYou do not have permission to use this command.", lastLine(bob));
        assertTrue(alice.chatLines.isEmpty());
        host.world.func_96441_U().func_96527_f("Builders"); // a team the world already has
        type(alice, "/pickmap 0");
        // The selection is broadcast, so both players see the map name, the team count and the bed
        // count.
        for (EntityPlayerMP player : new EntityPlayerMP[] {alice, bob})
        {
            assertTrue(player.chatLines.contains("Castle has been selected!"));
            assertTrue(player.chatLines.contains("\u00a762 teams"));
            assertTrue(player.chatLines.contains("\u00a761 beds"));
        }
        type(alice, "/pickmap 0");
        assertTrue(alice.chatLines.contains("Castle has already been selected!"));
    }
}
