/*
 * Entry point for a Forge mod that adds a Bedwars-style game. The lifecycle handlers run in order:
 * entities and the config file in preInit, the shop GUI handler in init, packets and inventories
 * in postInit, and chat commands when a server starts. Static fields hold the shared game state:
 * the chosen map and three phase flags. PickMap, StartGame, StopGame and DestroyLobby change that
 * state or the world, and nothing in this class resets the map choice.
 */
package me.lits76.bedwarswithgunsmod;

import java.io.File;

import me.lits76.bedwarswithgunsmod.commands.ArtilleryCommand;
import me.lits76.bedwarswithgunsmod.commands.GameCommand;
import me.lits76.bedwarswithgunsmod.commands.LobbyCommand;
import me.lits76.bedwarswithgunsmod.commands.NameTagCommand;
import me.lits76.bedwarswithgunsmod.commands.PickMapCommand;
import me.lits76.bedwarswithgunsmod.commands.SetSpawnPointCommand;
import me.lits76.bedwarswithgunsmod.commands.TeamCommand;
import me.lits76.bedwarswithgunsmod.commands.TeamMsgCommand;
import me.lits76.bedwarswithgunsmod.commands.TrackCommand;
import me.lits76.bedwarswithgunsmod.commands.VillagerCommand;
import me.lits76.bedwarswithgunsmod.gui.GuiShopHandler;
import me.lits76.bedwarswithgunsmod.gui.InventoryHolder;
import me.lits76.bedwarswithgunsmod.init.ModEntities;
import me.lits76.bedwarswithgunsmod.map.Map;
import me.lits76.bedwarswithgunsmod.packets.ModPackets;
import me.lits76.bedwarswithgunsmod.proxies.CommonProxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = BedwarsWithGunsMod.MODID, name = BedwarsWithGunsMod.NAME, version = BedwarsWithGunsMod.VERSION, acceptedMinecraftVersions = BedwarsWithGunsMod.MC_VERSION)
public class BedwarsWithGunsMod
{
    public static final String MODID = "bedwarswithgunsmod";
    public static final String NAME = "Bedwars With Guns Mod";
    public static final String VERSION = "1.2.1";
    public static final String MC_VERSION = "1.12.2";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    /**
     * Holds the mod configuration directory, not the .cfg file; it is assigned in preInit before
     * ConfigHandler reads the file inside it.
     */
    public static File config;

    @Mod.Instance(MODID)
    public static BedwarsWithGunsMod instance;

    @SidedProxy(clientSide = "me.lits76.bedwarswithgunsmod.proxies.ClientProxy", serverSide = "me.lits76.bedwarswithgunsmod.proxies.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Stays null until PickMap runs, so code reading it should check isMapSelected first.
     */
    public static Map map;

    /**
     * Phase flags shared by all callers: isMapSelected only ever becomes true here, and isInLobby
     * only ever becomes false.
     */
    public static boolean isMapSelected = false;
    public static boolean isGameActive = false;
    public static boolean isInLobby = true;


    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        ModEntities.init(this);

        // Appending "" turns the directory into its path string, which is wrapped as a File so the
        // config file can be resolved inside it on the next line.
        config = new File(event.getModConfigurationDirectory() + "");
        ConfigHandler.init(new File(config.getPath(), "bedwarswithgunsmod.cfg"));

        // The proxy is a ClientProxy on the client and a CommonProxy on the server, so
        // side-specific setup runs only on its own side.
        proxy.preInit();
    }


    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        LOGGER.info("Bedwars With Guns Mod is working correctly. Hopefully...");
        // Passing the mod instance ties GUI ids opened for this mod to GuiShopHandler.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiShopHandler());
        proxy.init();

        Blocks.field_150324_C.func_149752_b(1000.0F);
    }


    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        ModPackets.init();
        InventoryHolder.initInventories();
        proxy.postInit();
    }

    @Mod.EventHandler
    public void serverInit(FMLServerStartingEvent e)
    {
        // Commands are registered on each server start rather than at load time, so every world
        // started gets a fresh set.
        e.registerServerCommand(new ArtilleryCommand());
        e.registerServerCommand(new GameCommand());
        e.registerServerCommand(new VillagerCommand());
        e.registerServerCommand(new PickMapCommand());
        e.registerServerCommand(new LobbyCommand());
        e.registerServerCommand(new SetSpawnPointCommand());
        e.registerServerCommand(new TrackCommand());
        e.registerServerCommand(new TeamCommand());
        e.registerServerCommand(new NameTagCommand());
        e.registerServerCommand(new TeamMsgCommand());
    }


    /**
     * mapId indexes ConfigHandler.allMaps directly, so an id outside the array throws before any
     * state changes; the map is set up (villagers, generator speeds, generators), announced, then
     * teams are created, and the flag is raised last.
     */
    public static void PickMap(World world, int mapId)
    {
        if(!isMapSelected)
        {
            BedwarsWithGunsMod.map = ConfigHandler.allMaps[mapId];
            BedwarsWithGunsMod.map.SpawnVillagers(world);
            BedwarsWithGunsMod.map.ChangeGeneratorSpeeds(world);
            BedwarsWithGunsMod.map.SpawnGenerators();
            for(EntityPlayer player : EventHandler.allPlayers)
            {
                player.func_145747_a(new TextComponentString(BedwarsWithGunsMod.map.mapName + " has been selected!"));
                player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "" + BedwarsWithGunsMod.map.numOfTeams + " teams"));
                // The bed count shown to players comes from the first team's entry only.
                player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "" + BedwarsWithGunsMod.map.remainingBeds[0] + " beds"));
            }
            TeamsHandler.initTeams(world);
            // Set only after every step above succeeds, so a failure part-way through leaves the
            // map selectable again.
            isMapSelected = true;
        }
        else
            for(EntityPlayer player : EventHandler.allPlayers)
            {
                player.func_145747_a(new TextComponentString(BedwarsWithGunsMod.map.mapName + " has already been selected!"));
                player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "restart the world if you want to change the map"));
            }
    }

    /**
     * Players are put on teams before the flags flip, so code that checks isGameActive sees teams
     * already filled.
     */
    public static void StartGame(World world)
    {
        TeamsHandler.AddAllPlayersToTeams(world);

        isGameActive = true;
        isInLobby = false;
    }

    /**
     * Only isGameActive is cleared; isInLobby stays false, so the game does not return to the
     * lobby phase.
     */
    public static void StopGame(World world)
    {
        isGameActive = false;
    }

    public static void DestroyLobby(World world)
    {
        // Bounds are inclusive: this first box spans 25 by 25 columns over 6 layers, which is 3750
        // positions.
        DestroyBox(world,-12, 12, -12, 12, 161, 166);
        DestroyBox(world,-9, 9, -9, 9, 167, 169);
        DestroyBox(world,-3, 3, 4, 6, 169, 171);
        DestroyBox(world,-7, -3, -7, -3, 169, 173);
        DestroyBox(world,3, 7, -7, -3, 169, 173);
    }

    /**
     * Writes the same default block state into every position of the inclusive box; if a minimum
     * exceeds its maximum, the loops run zero times and nothing changes.
     */
    static void DestroyBox(World world, int xMin, int xMax, int zMin, int zMax, int yMin, int yMax)
    {
        for(int x = xMin; x<= xMax; x++) {
            for (int y = yMin; y <= yMax; y++) {
                for (int z = zMin; z <= zMax; z++) {
                    world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P());
                }
            }
        }
    }
}
