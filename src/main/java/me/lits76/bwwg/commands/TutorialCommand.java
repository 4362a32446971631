/*
 * Drives the weapon and floor tutorials from non-player senders. args[0] picks an action, args[1]
 * a tutorial slot, and args[2] to args[4] a base x, y, z. Actions 0 to 2 and 4 rebuild part of a
 * slot's area with clone and summon commands, move the slot's player there and send tutorial text.
 * Actions 3 and 5 send that player back to the lobby and free the slot. The slot arrays in
 * MinigameInventoryHolder hold one player name per slot and are shared with the rest of the
 * minigame code.
 */
package me.lits76.bwwg.commands;

import java.util.Objects;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;
import me.lits76.bwwg.gui.MinigameInventoryHolder;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.SoundPacketS2C;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameType;

public class TutorialCommand extends CommandBase {
    public String func_71517_b() {return "tutorial";}

    public String func_71518_a(ICommandSender sender) {return "/tutorial    Opens tutorials menu";}

    /**
     * Only senders that are not players, such as the console or a command block, pass this check.
     */
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return (!(sender instanceof EntityPlayer));
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        int[] coords = new int[3];
        EntityPlayer player = null;
        // Actions 0 to 3 read the weapon tutorial slot and actions 4 and 5 the floor slot. The
        // stored name is resolved to a player in the server's world, so an empty or offline entry
        // gives null.
        if (Objects.equals(args[0], "0") || Objects.equals(args[0], "1") || Objects.equals(args[0], "2") || Objects.equals(args[0], "3")) {
            player = server.func_130014_f_().func_72924_a(MinigameInventoryHolder.weaponTutorialPlayers[func_175755_a(args[1])]);
        }
        else if (Objects.equals(args[0], "4") || Objects.equals(args[0], "5")) {
            player = server.func_130014_f_().func_72924_a(MinigameInventoryHolder.floorTutorialPlayers[func_175755_a(args[1])]);
        }
        // All three coordinates are parsed before the null check, so bad numbers still throw even
        // when no player is found.
        for (int i = 2; i < 5; i++) coords[i - 2] = func_175755_a(args[i]);
        //Each tutorial slot is shifted 25 blocks up
        coords[1] += func_175755_a(args[1]) * 25;
        // An unknown action, or an empty or offline slot, ends here with nothing changed.
        if (player == null) return;
        // Every action that gets this far sends sound packet 4 to the slot's player; the cast
        // assumes a server-side player.
        ModPackets.INSTANCE.sendTo(new SoundPacketS2C(4), (EntityPlayerMP) player);
        switch (args[0]) {
            case "0": {
                // Actions 0 to 2 first move the working z 10 blocks lower.
                coords[2] -= 10;
                // Clones the single block at the working point to 7 blocks below it. The command
                // runs as this sender and uses absolute coordinates.
                server.field_71321_q.func_71556_a(sender, "/clone " + coords[0] + " " + coords[1] + " " + coords[2] + " " + coords[0] + " " + coords[1] + " " + coords[2] + " " + coords[0] + " " + (coords[1] - 7) + " " + coords[2]);
                // With a working point of (10, 150, 0), the player lands at (10.5, 143, 2.5): on
                // the copied layer, centred on x and 2.5 blocks past z.
                player.func_70634_a(coords[0] + 0.5d, coords[1] - 7d, coords[2] + 2.5d);
                // Actions 0 to 2 send tutorial lines with 0 as the second argument and 1, 2 or 3
                // as the third, then clear the inventory.
                MinigameInventoryHolder.SendTutorialLines(player, 0, 1);
                player.field_71071_by.func_174888_l();
                break;
            }
            case "1": {
                coords[2] -= 10;
                // Copies the 3 by 3 by 4 region spanning x-1 to x+1, y to y+2 and z-3 to z to 7
                // blocks lower, keeping x and z aligned.
                server.field_71321_q.func_71556_a(sender, "/clone " + (coords[0] - 1) + " " + coords[1] + " " + coords[2] + " " + (coords[0] + 1) + " " + (coords[1] + 2) + " " + (coords[2] - 3) + " " + (coords[0] - 1) + " " + (coords[1] - 7) + " " + (coords[2] - 3));
                // The silent, named zombie spawns one block above the copied layer's base and
                // inside the copied area.
                server.field_71321_q.func_71556_a(sender, "/summon zombie " + coords[0] + " " + (coords[1] - 6) + " " + (coords[2] - 2) + " " + "{Silent:1,CustomName:\"zombie\"}");
                player.func_70634_a(coords[0] + 0.5d, coords[1] - 7d, coords[2] + 2.5d);
                MinigameInventoryHolder.SendTutorialLines(player, 0, 2);
                player.field_71071_by.func_174888_l();
                break;
            }
            case "2": {
                coords[2] -= 10;
                server.field_71321_q.func_71556_a(sender, "/clone " + coords[0] + " " + coords[1] + " " + coords[2] + " " + coords[0] + " " + coords[1] + " " + coords[2] + " " + coords[0] + " " + (coords[1] - 7) + " " + coords[2]);
                player.func_70634_a(coords[0] + 0.5d, coords[1] - 7d, coords[2] + 2.5d);
                MinigameInventoryHolder.SendTutorialLines(player, 0, 3);
                player.field_71071_by.func_174888_l();
                break;
            }
            case "3": {

                // Actions 3 and 5 share this return-to-lobby sequence and differ only in which
                // slot array they clear.
                player.func_70634_a(0.5d, 170.0d, 3000.5d);
                String playerName = player.func_70005_c_();
                // The name is taken out of the lists RemovePlayerFromLists handles before it is
                // added to lobbyPlayers.
                EventHandler.RemovePlayerFromLists(playerName);
                EventHandler.lobbyPlayers.add(playerName);
                GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
                // A held pre-FFA spawn point (-1 means none) goes back to the free pool and is
                // reset, so it cannot be returned twice.
                if (data.currentPreFfaSpawnpoint != -1) {
                    MinigameInventoryHolder.emptyPreFfaSpawnPoints.add(data.currentPreFfaSpawnpoint);
                    data.currentPreFfaSpawnpoint = -1;
                }
                player.field_71071_by.func_174888_l();
                player.func_70606_j(20.0f);
                player.func_71033_a(GameType.ADVENTURE);
                LobbyCommand.GiveLobbyItems(player);
                // Writing an empty name frees the slot, so later actions for it stop at the null
                // check.
                MinigameInventoryHolder.weaponTutorialPlayers[func_175755_a(args[1])] = "";
                break;
            }
            case "4": {
                // Copies the 7 by 7 by 16 region that starts at the base point to 8 blocks lower,
                // with the same x and z.
                server.field_71321_q.func_71556_a(sender, "/clone " + coords[0] + " " + coords[1] + " " + coords[2] + " " + (coords[0] + 6) + " " + (coords[1] + 6) + " " + (coords[2] + 15) + " " + coords[0] + " " + (coords[1] - 8) + " " + coords[2]);
                // The same clone command text is also shown to the player as a chat message.
                player.func_145747_a(new TextComponentString("/clone " + coords[0] + " " + coords[1] + " " + coords[2] + " " + (coords[0] + 6) + " " + (coords[1] + 6) + " " + (coords[2] + 15) + " " + coords[0] + " " + (coords[1] - 8) + " " + coords[2]));
                player.field_71071_by.func_174888_l();
                player.func_70606_j(20.0f);
                // With base (0, 100, 0) in slot 0, the player lands at (3.5, 94.5, 1.5), inside
                // the copied region.
                player.func_70634_a(coords[0] + 3.5d, coords[1] - 5.5d, coords[2] + 1.5d);
                MinigameInventoryHolder.SendTutorialLines(player, 1, 1);
                // The player's name is removed from hungryPlayers on entering the floor tutorial.
                MinigameInventoryHolder.hungryPlayers.remove(player.func_70005_c_());
                break;
            }
            case "5": {
                player.func_70634_a(0.5d, 170.0d, 3000.5d);
                String playerName = player.func_70005_c_();
                EventHandler.RemovePlayerFromLists(playerName);
                EventHandler.lobbyPlayers.add(playerName);
                GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
                if (data.currentPreFfaSpawnpoint != -1) {
                    MinigameInventoryHolder.emptyPreFfaSpawnPoints.add(data.currentPreFfaSpawnpoint);
                    data.currentPreFfaSpawnpoint = -1;
                }
                player.field_71071_by.func_174888_l();
                player.func_70606_j(20.0f);
                player.func_71033_a(GameType.ADVENTURE);
                LobbyCommand.GiveLobbyItems(player);
                // Frees the floor slot rather than the weapon slot.
                MinigameInventoryHolder.floorTutorialPlayers[func_175755_a(args[1])] = "";
                break;
            }
        }
    }
}
