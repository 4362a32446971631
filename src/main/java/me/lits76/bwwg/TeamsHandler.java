/*
 * Keeps eight scoreboard teams and puts players on them for a match, holding
 * Main.map.remainingPlayers and each player's EventHandler.allPlayerData teamId in step with
 * scoreboard membership. initTeams has to run first: it sets the shared scoreboard field and fills
 * allTeams, which the assignment and command methods read. AddAllPlayersToTeams places players who
 * have no team, and OnTeamCommand handles a player joining, switching or leaving a team.
 * RemoveTeams clears every player through that same command path. Team ids 0 to 7 index allTeams,
 * remainingPlayers and spawnPoints in the same way, and match the cases of the name switch.
 */
package me.lits76.bwwg;

import java.util.LinkedList;
import java.util.List;

import me.lits76.bwwg.map.Map;
import me.lits76.bwwg.map.SpawnPoint;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class TeamsHandler
{
    /**
     * Indexed by team id in the order initTeams fills it, from 0 for "Red Team" to 7 for "Magenta
     * Team".
     */
    public static ScorePlayerTeam[] allTeams = new ScorePlayerTeam[8];
    /**
     * Shared by AddAllPlayersToTeams and OnTeamCommand, which each recompute it before use. It is
     * a float so that an uneven split keeps its fraction: 5 players over 2 teams gives 2.5, which
     * lets a team reach 3.
     */
    public static float maxPlayersPerTeam;
    public static Scoreboard scoreboard;

    public static void initTeams(World world)
    {
        scoreboard = world.func_96441_U();

        //Init teams
        if (!scoreboard.func_96525_g().isEmpty())
        {
            allTeams[0] = GetOrCreateTeam("Red Team");
            allTeams[1] = GetOrCreateTeam("Blue Team");
            allTeams[2] = GetOrCreateTeam("Green Team");
            allTeams[3] = GetOrCreateTeam("Yellow Team");
            allTeams[4] = GetOrCreateTeam("Orange Team");
            allTeams[5] = GetOrCreateTeam("Cyan Team");
            allTeams[6] = GetOrCreateTeam("Purple Team");
            allTeams[7] = GetOrCreateTeam("Magenta Team");
        }
        else
        {
            allTeams[0] = scoreboard.func_96527_f("Red Team");
            allTeams[1] = scoreboard.func_96527_f("Blue Team");
            allTeams[2] = scoreboard.func_96527_f("Green Team");
            allTeams[3] = scoreboard.func_96527_f("Yellow Team");
            allTeams[4] = scoreboard.func_96527_f("Orange Team");
            allTeams[5] = scoreboard.func_96527_f("Cyan Team");
            allTeams[6] = scoreboard.func_96527_f("Purple Team");
            allTeams[7] = scoreboard.func_96527_f("Magenta Team");
        }

        // Both branches fall through to here, so colour and prefix are set again on every call,
        // whether a team was found or newly made.
        allTeams[0].func_178774_a(TextFormatting.RED);
        allTeams[1].func_178774_a(TextFormatting.BLUE);
        allTeams[2].func_178774_a(TextFormatting.GREEN);
        allTeams[3].func_178774_a(TextFormatting.YELLOW);
        allTeams[4].func_178774_a(TextFormatting.GOLD);
        allTeams[5].func_178774_a(TextFormatting.AQUA);
        allTeams[6].func_178774_a(TextFormatting.LIGHT_PURPLE);
        allTeams[7].func_178774_a(TextFormatting.DARK_PURPLE);

        allTeams[0].func_96666_b(TextFormatting.RED + "");
        allTeams[1].func_96666_b(TextFormatting.BLUE + "");
        allTeams[2].func_96666_b(TextFormatting.GREEN + "");
        allTeams[3].func_96666_b(TextFormatting.YELLOW + "");
        allTeams[4].func_96666_b(TextFormatting.GOLD + "");
        allTeams[5].func_96666_b(TextFormatting.AQUA + "");
        allTeams[6].func_96666_b(TextFormatting.LIGHT_PURPLE + "");
        allTeams[7].func_96666_b(TextFormatting.DARK_PURPLE + "");
    }

    /**
     * Returns whatever func_96508_e finds under teamName, and calls func_96527_f only when that
     * lookup returns null.
     */
    static ScorePlayerTeam GetOrCreateTeam(String teamName)
    {
        ScorePlayerTeam team = scoreboard.func_96508_e(teamName);
        return team != null ? team : scoreboard.func_96527_f(teamName);
    }

    public static void AddAllPlayersToTeams(World world)
    {
        //Add all players to teams
        Scoreboard worldScoreboard = world.func_96441_U();
        Map map = Main.map;

        // With balance on, the cap is the world's player count divided by the team count: 6
        // players and 4 teams give 1.5, so each team stops taking players at 2. Without balance
        // the cap is 999.
        if (Main.hasBalance)
            maxPlayersPerTeam = world.field_73010_i.size() / (float)map.numOfTeams;
        else
            maxPlayersPerTeam = 999;

        // Ids of the teams still below the cap, in ascending order. Players fill the first team in
        // the list until it is full, then the next one, so teams fill one after another rather
        // than in turn.
        List<Integer> teams = new LinkedList<>();

        for (int i = 0; i < map.numOfTeams; i++)
            if (CheckTeamAvailable(i, maxPlayersPerTeam))
                teams.add(i);

        for (EntityPlayer player : world.field_73010_i)
        {
            // Players who already have a team are skipped and not counted a second time.
            if (player.func_96124_cp() == null)
            {
                int currentTeamIndex = teams.get(0);
                map.remainingPlayers[currentTeamIndex]++;
                worldScoreboard.func_151392_a(player.func_70005_c_(), allTeams[currentTeamIndex].func_96661_b());
                // Expects an allPlayerData entry keyed by the player's func_70005_c_ name.
                EventHandler.allPlayerData.get(player.func_70005_c_()).teamId = currentTeamIndex;

                SpawnPoint spawnPoint = map.spawnPoints[currentTeamIndex];
                // The team's SpawnPoint respawn coordinates are passed as a BlockPos, together
                // with true, to func_180473_a.
                player.func_180473_a(new BlockPos(spawnPoint.respawnPosX, spawnPoint.respawnPosY, spawnPoint.respawnPosZ), true);

                // The check runs again after the increment: with a cap of 3.0, the third player
                // raises the count to 3, the team is no longer below the cap, and it leaves the
                // list.
                if (!CheckTeamAvailable(teams.get(0), maxPlayersPerTeam)) teams.remove(0);
            }
        }
    }

    public static void RemoveTeams(World world)
    {
        //Remove all players from teams
        for (EntityPlayer player : world.field_73010_i)
        {
            // Uses the "remove" path, so every player's teamId becomes -1, including players who
            // had no team.
            OnTeamCommand(player, "remove");
        }
    }

    static boolean CheckTeamAvailable(int teamId, float max)
    {
        // The comparison is strictly less than, so a fractional cap such as 1.5 admits two
        // players.
        return Main.map.remainingPlayers[teamId] < max;
    }

    public static void OnTeamCommand(EntityPlayer player, String teamName)
    {
        // The value 99 stays for any name not in the switch, and since it is at least numOfTeams
        // it leads to the invalid-name message. Only all-lowercase or capitalised names match.
        int teamId = 99;

        switch (teamName)
        {
            case "red":
            case "Red":
                teamId = 0;
                break;

            case "blue":
            case "Blue":
                teamId = 1;
                break;

            case "green":
            case "Green":
                teamId = 2;
                break;

            case "yellow":
            case "Yellow":
                teamId = 3;
                break;

            case "orange":
            case "Orange":
                teamId = 4;
                break;

            case "cyan":
            case "Cyan":
                teamId = 5;
                break;

            case "purple":
            case "Purple":
                teamId = 6;
                break;

            case "magenta":
            case "Magenta":
                teamId = 7;
                break;

            case "remove":
            case "Remove":
                // The count is lowered only when teamId is not negative, so a player already reset
                // to -1 is not subtracted twice. teamId is set to -1 even when the player was on
                // no team.
                if (player.func_96124_cp() != null)
                {
                    if (EventHandler.allPlayerData.get(player.func_70005_c_()).teamId >= 0)
                        Main.map.remainingPlayers[EventHandler.allPlayerData.get(player.func_70005_c_()).teamId]--;
                    scoreboard.func_96524_g(player.func_70005_c_());
                }
                EventHandler.allPlayerData.get(player.func_70005_c_()).teamId = -1;
                return;

            default:
                break;
        }

        // error message
        if (teamId >= Main.map.numOfTeams)
        {
            String availableTeams = "";

            switch (Main.map.numOfTeams)
            {
                case 2:
                    availableTeams = "red/blue";
                    break;

                case 4:
                    availableTeams = "red/blue/green/yellow";
                    break;

                case 8:
                    availableTeams = "red/blue/green/yellow/orange/cyan/purple/magenta";
                    break;

                default:
                    break;
            }

            player.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid team name!" + TextFormatting.WHITE + " Try " + availableTeams));
            return;
        }

        // Recomputed from the players in the caller's current world, so the cap follows the
        // present player count.
        if (Main.hasBalance)
            maxPlayersPerTeam = player.field_70170_p.field_73010_i.size() / (float)Main.map.numOfTeams;
        else
            maxPlayersPerTeam = 999;

        // A player who asks for the team they are already on is refused too when that team is
        // full, because their own place counts toward it.
        if (Main.map.remainingPlayers[teamId] >= maxPlayersPerTeam)
        {
            player.func_145747_a(new TextComponentString(TextFormatting.WHITE + "This team is full already!"));
            return;
        }

        // The old team's count is lowered and the player is taken off the scoreboard before
        // joining the new team, so a switch moves exactly one from the old count to the new one.
        if (player.func_96124_cp() != null)
        {
            if (EventHandler.allPlayerData.get(player.func_70005_c_()).teamId >= 0)
                Main.map.remainingPlayers[EventHandler.allPlayerData.get(player.func_70005_c_()).teamId]--;
            scoreboard.func_96524_g(player.func_70005_c_());
        }
        scoreboard.func_151392_a(player.func_70005_c_(), allTeams[teamId].func_96661_b());
        Main.map.remainingPlayers[teamId]++;
        EventHandler.allPlayerData.get(player.func_70005_c_()).teamId = teamId;
    }
}
