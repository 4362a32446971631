// Stand-in for Minecraft's Scoreboard: the teams and which team each player is in.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard
{
    private final Map<String, ScorePlayerTeam> teams = new LinkedHashMap<>();
    private final Map<String, ScorePlayerTeam> teamMemberships = new HashMap<>();

    @Nullable
    public ScorePlayerTeam func_96508_e(String name) { return teams.get(name); }

    public ScorePlayerTeam func_96527_f(String name)
    {
        // Vanilla also throws for names over 16 characters; this stub does not.
        if (teams.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        ScorePlayerTeam team = new ScorePlayerTeam(name);
        teams.put(name, team);
        return team;
    }

    public Collection<ScorePlayerTeam> func_96525_g() { return teams.values(); }

    public boolean func_151392_a(String player, String teamName)
    {
        // No player name length check; vanilla throws above 40 characters.
        ScorePlayerTeam team = teams.get(teamName);
        if (team == null) return false;
        func_96524_g(player);
        teamMemberships.put(player, team);
        team.func_96670_d().add(player);
        return true;
    }

    public boolean func_96524_g(String player)
    {
        ScorePlayerTeam team = teamMemberships.remove(player);
        if (team == null) return false;
        team.func_96670_d().remove(player);
        return true;
    }

    @Nullable
    public ScorePlayerTeam func_96509_i(String player) { return teamMemberships.get(player); }
}
