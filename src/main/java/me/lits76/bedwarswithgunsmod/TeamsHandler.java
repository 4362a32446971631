/*
 * Sets up eight coloured scoreboard teams and assigns players to them, keeping per-team counts in
 * Main.map.remainingPlayers and each player's team index in EventHandler.allPlayerData. initTeams
 * must run first, since it fills allTeams and caches the scoreboard that GetOrCreateTeam and
 * OnTeamCommand use. AddAllPlayersToTeams places every unassigned player automatically,
 * OnTeamCommand lets one player join, switch or leave by colour name, and RemoveTeams clears the
 * team memberships of every player in EventHandler.allPlayers. Both assignment paths recompute the
 * shared maxPlayersPerTeam cap before checking capacity.
 */
package me.lits76.bedwarswithgunsmod;

import java.util.LinkedList;
import java.util.List;

import me.lits76.bedwarswithgunsmod.map.Map;
import me.lits76.bedwarswithgunsmod.map.SpawnPoint;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class TeamsHandler {
    /**
     * Index 0 to 7 is the team id used throughout: red, blue, green, yellow, orange, cyan, purple,
     * magenta, matching the indexes of map.spawnPoints and map.remainingPlayers.
     */
    public static ScorePlayerTeam[] allTeams = new ScorePlayerTeam[8];
    /**
     * Fractional cap; a team accepts players while its count is below it, so a cap of 2.5 lets a
     * team reach three.
     */
    public static float maxPlayersPerTeam;
    public static Scoreboard scoreboard;

    public static void initTeams(World worldIn) {
        // Create the 8 teams, or reuse those the scoreboard already has and create the rest
        scoreboard = worldIn.func_96441_U();

        // An empty team list means none of the eight can exist yet, so they are created outright;
        // otherwise each is looked up by name first so a team already present is reused rather
        // than created a second time.
        if(scoreboard.func_96525_g().isEmpty()) {
            allTeams[0] = scoreboard.func_96527_f("Red Team");
            allTeams[1] = scoreboard.func_96527_f("Blue Team");
            allTeams[2] = scoreboard.func_96527_f("Green Team");
            allTeams[3] = scoreboard.func_96527_f("Yellow Team");
            allTeams[4] = scoreboard.func_96527_f("Orange Team");
            allTeams[5] = scoreboard.func_96527_f("Cyan Team");
            allTeams[6] = scoreboard.func_96527_f("Purple Team");
            allTeams[7] = scoreboard.func_96527_f("Magenta Team");
        }
        else{
            allTeams[0] = GetOrCreateTeam("Red Team");
            allTeams[1] = GetOrCreateTeam("Blue Team");
            allTeams[2] = GetOrCreateTeam("Green Team");
            allTeams[3] = GetOrCreateTeam("Yellow Team");
            allTeams[4] = GetOrCreateTeam("Orange Team");
            allTeams[5] = GetOrCreateTeam("Cyan Team");
            allTeams[6] = GetOrCreateTeam("Purple Team");
            allTeams[7] = GetOrCreateTeam("Magenta Team");
        }

        // Give each team its own color
        allTeams[0].func_178774_a(TextFormatting.RED);
        allTeams[1].func_178774_a(TextFormatting.BLUE);
        allTeams[2].func_178774_a(TextFormatting.GREEN);
        allTeams[3].func_178774_a(TextFormatting.YELLOW);
        allTeams[4].func_178774_a(TextFormatting.GOLD);
        allTeams[5].func_178774_a(TextFormatting.AQUA);
        allTeams[6].func_178774_a(TextFormatting.LIGHT_PURPLE);
        allTeams[7].func_178774_a(TextFormatting.DARK_PURPLE);

        // Concatenation turns each colour into its formatting-code text.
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
     * Depends on the scoreboard field, so it only works after initTeams has set it.
     */
    static ScorePlayerTeam GetOrCreateTeam(String teamName){
        ScorePlayerTeam team = scoreboard.func_96508_e(teamName);
        return team != null ? team : scoreboard.func_96527_f(teamName);
    }

    public static void AddAllPlayersToTeams(World worldIn){
        Scoreboard scoreboard = worldIn.func_96441_U();

        Map map = Main.map;
        // Add each player a team
        if(Main.hasBalance)
            maxPlayersPerTeam = (float)EventHandler.allPlayers.size() / (float)map.numOfTeams;
        else
            maxPlayersPerTeam = 999;

        List<Integer> availableTeams = new LinkedList<Integer>();

        // Teams are listed in index order, so players fill the lowest-index open team before
        // moving on rather than alternating between teams.
        for(int i = 0; i < map.numOfTeams; i++){
            if(CheckTeamAvailable(i, maxPlayersPerTeam))
                availableTeams.add(i);
        }

        for(EntityPlayer p : EventHandler.allPlayers){
            // Check if the player has not been added to a team yet
            if(p.func_96124_cp() != null)
                continue;

            // Tracing 5 players with a cap of 2.5: team 0 reaches counts 1, 2 and 3, and after the
            // third it is no longer below 2.5 so it is dropped; team 1 then takes the remaining
            // two.
            int currentTeamIndex = availableTeams.get(0);
            map.remainingPlayers[currentTeamIndex]++;

            // Add the player to the most appropriate team
            scoreboard.func_151392_a(p.func_70005_c_(), allTeams[currentTeamIndex].func_96661_b());

            EventHandler.allPlayerData.get(p.func_70005_c_()).teamId = currentTeamIndex;

            // Player is added, set their spawn point to their team's spawn point
            SpawnPoint spawnPt = map.spawnPoints[currentTeamIndex];

            p.func_180473_a(new BlockPos(spawnPt.respawnPosX, spawnPt.respawnPosY, spawnPt.respawnPosZ), true);

            // The head of the list is the team just used, so it is dropped as soon as it reaches
            // the cap.
            if(!CheckTeamAvailable(availableTeams.get(0), maxPlayersPerTeam))
                availableTeams.remove(0);
        }
    }

    /**
     * Only scoreboard membership is cleared; the remainingPlayers counts and stored team ids are
     * left as they were.
     */
    public static void RemoveTeams(World worldIn){
        Scoreboard scoreboard = worldIn.func_96441_U();
        for(EntityPlayer p : EventHandler.allPlayers)
            scoreboard.func_96524_g(p.func_70005_c_()); // Remove from any team
    }

    /**
     * Capacity comes from the counts kept in Main.map, not from the scoreboard's own membership.
     */
    static boolean CheckTeamAvailable(int teamIndex, float maxPlayersPerTeam){
        return Main.map.remainingPlayers[teamIndex] < maxPlayersPerTeam;
    }


    public static void OnTeamCommand(EntityPlayer player, String teamName) {
        // 99 is beyond any team count, so a name not matched below falls through to the
        // invalid-name message.
        int teamIndex = 99;

        switch(teamName){
            case "red":
            case "Red":
                teamIndex = 0;
                break;
            case "blue":
            case "Blue":
                teamIndex = 1;
                break;
            case "green":
            case "Green":
                teamIndex = 2;
                break;
            case "yellow":
            case "Yellow":
                teamIndex = 3;
                break;
            case "orange":
            case "Orange":
                teamIndex = 4;
                break;
            case "cyan":
            case "Cyan":
                teamIndex = 5;
                break;
            case "purple":
            case "Purple":
                teamIndex = 6;
                break;
            case "magenta":
            case "Magenta":
                teamIndex = 7;
                break;

            // The leave path decrements the recorded team's count only when the player is on a
            // scoreboard team, but always resets the stored id to -1, and returns before any
            // capacity logic.
            case "remove":
            case "Remove":
                if(player.func_96124_cp() != null){
                    Main.map.remainingPlayers[EventHandler.allPlayerData.get(player.func_70005_c_()).teamId]--;
                    scoreboard.func_96524_g(player.func_70005_c_());
                }

                EventHandler.allPlayerData.get(player.func_70005_c_()).teamId = -1;

                return;
        }

        // Also rejects real colours beyond the map's team count, such as orange on a 4-team map;
        // for team counts other than 2, 4 or 8 the hint lists no names.
        if(teamIndex >= Main.map.numOfTeams){
            String teamNames = "";
            switch (Main.map.numOfTeams){
                case 2:
                    teamNames = "red/blue";
                    break;
                case 4:
                    teamNames = "red/blue/green/yellow";
                    break;
                case 8:
                    teamNames = "red/blue/green/yellow/orange/cyan/purple/magenta";
            }

            player.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid team name!" + TextFormatting.WHITE + " Try " + teamNames));

            return;
        }

        if(Main.hasBalance)
            maxPlayersPerTeam = (float)EventHandler.allPlayers.size() / (float)Main.map.numOfTeams;
        else
            maxPlayersPerTeam = 999;

        // This check runs before the player leaves their current team, so their own membership
        // still counts toward the target team's total.
        if(Main.map.remainingPlayers[teamIndex] >= maxPlayersPerTeam){
            player.func_145747_a(new TextComponentString(TextFormatting.WHITE + "This team is full already!"));
            return;
        }

        // Leaving the old team before joining keeps that team's count correct when switching.
        if(player.func_96124_cp() != null){
            Main.map.remainingPlayers[EventHandler.allPlayerData.get(player.func_70005_c_()).teamId]--;
            scoreboard.func_96524_g(player.func_70005_c_());
        }

        scoreboard.func_151392_a(player.func_70005_c_(), allTeams[teamIndex].func_96661_b());

        Main.map.remainingPlayers[teamIndex]++;

        EventHandler.allPlayerData.get(player.func_70005_c_()).teamId = teamIndex;
    }
}
