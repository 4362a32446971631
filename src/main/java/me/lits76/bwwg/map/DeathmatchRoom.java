/*
 * Tracks one deathmatch room: its joined and kicked players keyed by name, its host, its spawn
 * points and its kit. AddPlayer refuses names already present or kicked, while KickPlayer both
 * bans and removes a player. TeleportPlayerToSpawnpoint sends a player to their team's spawn and
 * refills their inventory from the kit, so AddKit must run before any teleport.
 */
package me.lits76.bwwg.map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.lits76.bwwg.EventHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class DeathmatchRoom {

    boolean isInGame = false;
    boolean isMapDestroyed = false;
    int mapRepairTicks = 0;
    public int maxMapRepairTicks = 2000;

    public HashMap<String, RoomPlayerData> playerData = new HashMap<String, RoomPlayerData>();
    public String hostName = "";
    /**
     * Names are only ever added in this class, so a kick lasts as long as the room object.
     */
    public List<String> kickedPlayersNames = new ArrayList<String>();

    private int numOfTeams;
    public String mapName;
    private SpawnPoint[] spawnPoints;

    private BlockPos mapPos;
    private int copyYLocation;

    private int killHeight;

    private Kit kit;

    public DeathmatchRoom(BlockPos mapPos, SpawnPoint[] spawnPoints, int killHeight, int copyYLocation, int numOfTeams, String mapName) {
        this.mapPos = mapPos;
        this.spawnPoints = spawnPoints;
        this.killHeight = killHeight;
        this.copyYLocation = copyYLocation;
        this.numOfTeams = numOfTeams;
        this.mapName = mapName;
    }

    /**
     * Returns 0 when the player is added, 1 if the player is already in the room and 2 if the
     * player was kicked.
     */
    public int AddPlayer(String playerName) {
        if(playerData.containsKey(playerName)) return 1;
        if(kickedPlayersNames.contains(playerName)) return 2;
        playerData.put(playerName, new RoomPlayerData());
        return 0;
    }

    public void KickPlayer(String playerName, World world) {
        // The name is banned even if the player never joined, and the message goes out only if the
        // player is found in the world.
        kickedPlayersNames.add(playerName);
        if(playerData.containsKey(playerName)) {
            EntityPlayer kicked = world.func_72924_a(playerName);
            if(kicked != null) kicked.func_145747_a(new TextComponentString(TextFormatting.RED+"You have been kicked"));
            playerData.remove(playerName);
        }
    }
    
    public void AddKit(Kit kit) {
        this.kit = kit;
    }

    public void TeleportPlayerToSpawnpoint(EntityPlayer player, int teamIndex) {
        // Adding 0.5 to X and Z centres the player on the spawn block; the player must already
        // have an entry in EventHandler.allPlayerData.
        player.func_70634_a(spawnPoints[teamIndex].respawnPosX+0.5, spawnPoints[teamIndex].respawnPosY, spawnPoints[teamIndex].respawnPosZ+0.5);
        EventHandler.allPlayerData.get(player.func_70005_c_()).sendDeathMessage = true;
        
        // Add kit
        player.field_71071_by.func_174888_l();
        // Slots 0 to 35 take the kit's main inventory slot for slot.
        for(int i = 0; i < 36; i++) {
            player.field_71071_by.func_70299_a(i, kit.mainInventory.func_70301_a(i).func_77946_l());
        }
        
        // Slots 36 to 39 take boots up to helmet, and slot 40 takes the offhand item.
        player.field_71071_by.func_70299_a(39, kit.helmet.func_77946_l());
        player.field_71071_by.func_70299_a(38, kit.chestplate.func_77946_l());
        player.field_71071_by.func_70299_a(37, kit.leggings.func_77946_l());
        player.field_71071_by.func_70299_a(36, kit.boots.func_77946_l());
        player.field_71071_by.func_70299_a(40, kit.offhand.func_77946_l());
    }
}
