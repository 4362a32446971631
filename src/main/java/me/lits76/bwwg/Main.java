/*
 * Serves as the Forge entry point, whose handlers run in order: pre-init, init, post-init, then
 * server start. Together they register entities, config, blocks, items, the GUI handler, packets,
 * inventories and chat commands. Static fields hold the shared game state: the chosen map, plus
 * flags for map selection and a running game. That state is changed only through PickMap,
 * StartGame and StopGame. The map field stays null until PickMap first succeeds.
 */
package me.lits76.bwwg;

import java.io.File;

import me.lits76.bwwg.commands.AchievementsCommand;
import me.lits76.bwwg.commands.ArtilleryCommand;
import me.lits76.bwwg.commands.BalanceCommand;
import me.lits76.bwwg.commands.ChangeNickCommand;
import me.lits76.bwwg.commands.FfaCommand;
import me.lits76.bwwg.commands.GameCommand;
import me.lits76.bwwg.commands.JoinCommand;
import me.lits76.bwwg.commands.KarScopeCommand;
import me.lits76.bwwg.commands.KitCommand;
import me.lits76.bwwg.commands.LobbyCommand;
import me.lits76.bwwg.commands.NameTagCommand;
import me.lits76.bwwg.commands.OpenGuiCommand;
import me.lits76.bwwg.commands.PickMapCommand;
import me.lits76.bwwg.commands.PreFfaCommand;
import me.lits76.bwwg.commands.TeamCommand;
import me.lits76.bwwg.commands.TeamMsgCommand;
import me.lits76.bwwg.commands.TrackCommand;
import me.lits76.bwwg.commands.TutorialCommand;
import me.lits76.bwwg.commands.UpdateKitsCommand;
import me.lits76.bwwg.commands.VillagerCommand;
import me.lits76.bwwg.gui.BedwarsCreativeTab;
import me.lits76.bwwg.gui.GuiShopHandler;
import me.lits76.bwwg.gui.InventoryHolder;
import me.lits76.bwwg.gui.LeatherArmorHolder;
import me.lits76.bwwg.gui.MinigameInventoryHolder;
import me.lits76.bwwg.init.ModBlockList;
import me.lits76.bwwg.init.ModEntities;
import me.lits76.bwwg.init.ModItemList;
import me.lits76.bwwg.map.Map;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.proxies.CommonProxy;

import net.minecraft.command.ICommandSender;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION, acceptedMinecraftVersions = Main.MC_VERSION)
public class Main 
{
	public static final String MODID = "bwwg";
	public static final String NAME = "Bedwars With Guns Mod";
	public static final String VERSION = "1.2.1";
	public static final String MC_VERSION = "1.12.2";
	
	public static final Logger LOGGER = LogManager.getLogger(MODID);
	/**
	 * Set only on the server side in preInit, so it stays null on a client; it holds the Forge
	 * config directory, and bwwg.cfg is read from inside it.
	 */
	public static File config;
	
	@Mod.Instance(MODID)
	public static Main instance;
	
	/**
	 * Forge injects CommonProxy on a dedicated server and ClientProxy on a client, so the proxy
	 * lifecycle calls below run side-specific code.
	 */
	@SidedProxy(serverSide = "me.lits76.bwwg.proxies.CommonProxy", clientSide = "me.lits76.bwwg.proxies.ClientProxy")
	public static CommonProxy proxy;
	
	public static CreativeTabs BEDWARS = new BedwarsCreativeTab();
	
	/**
	 * Null until PickMap succeeds, so any code reading map needs a map picked first.
	 */
	public static Map map;
	public static boolean hasBalance = true;
	public static boolean canHoldWeaponsInOffhand = false;
	/**
	 * Guards PickMap so the first selection sticks; nothing in this class sets it back to false.
	 */
	public static boolean isMapSelected = false;
	/**true while a game is running, set by StartGame and cleared by StopGame**/
	public static boolean isGameActive = false;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Entities are registered before the side check, so both client and server get them.
		ModEntities.init(this);
		if (event.getSide().isServer()) 
		{
			// String concatenation turns the directory into its path text before it is wrapped in
			// a new File.
			config = new File(event.getModConfigurationDirectory() + "");
			ConfigHandler.init(new File(config.getPath(), "bwwg.cfg"));
		}
		proxy.preInit();
		ModBlockList.init();
		ModItemList.init();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		LOGGER.info("Bedwars With Guns Mod is working correctly. Hopefully...");
		// Binds GuiShopHandler to the injected mod instance, so GUIs opened for this mod are built
		// by that handler.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiShopHandler());
		proxy.init();
		LeatherArmorHolder.init();
		
		Blocks.field_150324_C.func_149752_b(1000F);
		EventHandler.InitRooms();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// Packets and the shop and minigame inventories are set up in post-init, after blocks and
		// items were registered in pre-init.
		ModPackets.init();
		InventoryHolder.initInventories();
		MinigameInventoryHolder.initInventories();
		proxy.postInit();
	}
	
	@Mod.EventHandler
    public void serverInit(FMLServerStartingEvent e)
	{
        // Runs on every server start, so each launch gets a new set of command objects.
        e.registerServerCommand(new ArtilleryCommand());
        e.registerServerCommand(new GameCommand());
        e.registerServerCommand(new VillagerCommand());
        e.registerServerCommand(new PickMapCommand());
        e.registerServerCommand(new LobbyCommand());
        e.registerServerCommand(new TrackCommand());
        e.registerServerCommand(new TeamCommand());
        e.registerServerCommand(new NameTagCommand());
        e.registerServerCommand(new TeamMsgCommand());
        e.registerServerCommand(new OpenGuiCommand());
        e.registerServerCommand(new FfaCommand());
        e.registerServerCommand(new PreFfaCommand());
        e.registerServerCommand(new KarScopeCommand());
        e.registerServerCommand(new KitCommand());
        e.registerServerCommand(new TutorialCommand());
        e.registerServerCommand(new JoinCommand());
        e.registerServerCommand(new AchievementsCommand());
        e.registerServerCommand(new ChangeNickCommand());
        e.registerServerCommand(new BalanceCommand());
        e.registerServerCommand(new UpdateKitsCommand());
    }
	
	/**Selects one of the configured maps by mapId (0-63), sets up its generators and teams and tells all players. Only works once per world**/
	public static void PickMap(World world, int mapId)
	{
		if (!isMapSelected) 
		{
			// Indexes the configured map array directly; an id outside its bounds throws
			// ArrayIndexOutOfBoundsException before any state changes.
			map = ConfigHandler.allMaps[mapId];
			// Both calls act on the map just stored, so the assignment must come first.
			map.ChangeGeneratorSpeeds(world);
			map.SpawnGenerators();
			for (EntityPlayer player : world.field_73010_i) 
			{
				player.func_145747_a(new TextComponentString(map.mapName+" has been selected!"));
				player.func_145747_a(new TextComponentString(TextFormatting.GOLD+""+map.numOfTeams+" teams"));
				// Reports the first entry of remainingBeds as the bed count.
				player.func_145747_a(new TextComponentString(TextFormatting.GOLD+""+map.remainingBeds[0]+" beds"));
			}
			TeamsHandler.initTeams(world);
			// Set last, so if any earlier step throws, the flag stays false and a later call can
			// try again.
			isMapSelected = true;
		}else 
		{
			// A repeat call changes nothing and tells every player in the world which map is
			// already active.
			for (EntityPlayer player : world.field_73010_i) 
			{
				player.func_145747_a(new TextComponentString(map.mapName+" has already been selected!"));
				player.func_145747_a(new TextComponentString(TextFormatting.GOLD+"restart the world if you want to change the map"));
			}
		}
	}
	
	/**Method for starting the game. Adds all players to a team, resets their pickaxe progress, sets isGameActive to true and clears the ffa, pre-ffa and lobby player lists**/
	public static void StartGame(World world)
	{
		// Teams are filled before isGameActive turns true, so anything checking the flag sees
		// players already assigned.
		TeamsHandler.AddAllPlayersToTeams(world);
		// Walks every entry of allPlayerData, whatever its key, and sets each one back to no paxel
		// and pickaxe tier 0.
		EventHandler.allPlayerData.forEach((str, gamePlayerData) -> 
		{
			gamePlayerData.hasPaxel = false;
			gamePlayerData.pickaxeTier = 0;
		});
		isGameActive = true;
		EventHandler.ffaPlayers.clear();
		EventHandler.preFfaPlayers.clear();
		EventHandler.lobbyPlayers.clear();
	}
	
	/**Method for stopping the game, sets isGameActive to false**/
	public static void StopGame(World world)
	{
		// Only the flag is cleared; map, teams and isMapSelected stay as they are, so PickMap
		// still refuses a new map afterwards.
		isGameActive = false;
	}
	
	/**
	 * Sends the text in gold to every player in the sender's world, so a message "Game over"
	 * appears as "[Server] Game over".
	 */
	public static void SendServerMessage(ICommandSender sender, String message)
	{
		for (EntityPlayer player : sender.func_130014_f_().field_73010_i) 
		{
			player.func_145747_a(new TextComponentString(TextFormatting.GOLD+"[Server] "+message));
		}
	}
}
