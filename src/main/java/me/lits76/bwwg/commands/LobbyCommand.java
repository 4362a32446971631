/*
 * Sends a player back to the lobby when no game is running. It resets the player to adventure mode
 * and moves them to a fixed spot. It then rebuilds the lobby hotbar and moves their name into the
 * lobby list. Last, it gives back any pre-FFA spawnpoint or tutorial slot they held. Any sender
 * passes the permission check, but only a player sender changes anything.
 */
package me.lits76.bwwg.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.gui.MinigameInventoryHolder;
import me.lits76.bwwg.init.ModItems;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;

public class LobbyCommand extends CommandBase {

    public String func_71517_b() {return "lobby";}

    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<>();
        aliases.add("hub");
        aliases.add("LOBBY");
        aliases.add("Lobby");
        return aliases;
    }

    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    public String func_71518_a(ICommandSender sender) {return "/lobby";}

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // While a game is active the command does nothing at all, even for player senders.
        if (Main.isGameActive) return;
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) sender;
            GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());

            //Reset player
            player.field_71071_by.func_174888_l();
            player.func_70606_j(20.0f);
            player.func_71033_a(GameType.ADVENTURE);

            //Teleport to lobby
            player.func_70634_a(0.5d, 170.0d, 3000.5d);
            player.field_70143_R = 0;
            GiveLobbyItems(player);

            //Lobby playerlists, empty ffa spawns
            String playerName = player.func_70005_c_();
            // The name leaves EventHandler's other lists before it goes into lobbyPlayers.
            EventHandler.RemovePlayerFromLists(playerName);
            EventHandler.lobbyPlayers.add(playerName);
            // -1 means no pre-FFA spawnpoint is held; a held index goes back to the shared pool
            // and is then reset so it can't be returned twice.
            if (data.currentPreFfaSpawnpoint != -1) {
                MinigameInventoryHolder.emptyPreFfaSpawnPoints.add(data.currentPreFfaSpawnpoint);
                data.currentPreFfaSpawnpoint = -1;
            }

            //Remove player from floor tutorial list
            for (int i = 0; i < MinigameInventoryHolder.floorTutorialPlayers.length; i++) if (Objects.equals(MinigameInventoryHolder.floorTutorialPlayers[i], player.func_70005_c_())) MinigameInventoryHolder.floorTutorialPlayers[i] = "";

            //Remove player from weapon tutorial list
            for (int i = 0; i < MinigameInventoryHolder.weaponTutorialPlayers.length; i++) if (Objects.equals(MinigameInventoryHolder.weaponTutorialPlayers[i], player.func_70005_c_())) MinigameInventoryHolder.weaponTutorialPlayers[i] = "";
        }
    }
    /**
     * Public and static so other code can rebuild the lobby hotbar; it writes only slots 0, 2, 4
     * and 6 and leaves the rest as they are.
     */
    public static void GiveLobbyItems(EntityPlayer player) {
        player.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);
        player.field_71071_by.func_70299_a(2, new ItemStack(ModItems.FFA));
        player.field_71071_by.func_70299_a(4, new ItemStack(ModItems.MLG_TRAINING));
        player.field_71071_by.func_70299_a(6, new ItemStack(ModItems.TUTORIAL));
    }
}
