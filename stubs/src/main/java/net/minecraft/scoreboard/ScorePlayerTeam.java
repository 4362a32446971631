// Stand-in for Minecraft's ScorePlayerTeam: a scoreboard team with its colour, prefix, name-tag visibility and members.
package net.minecraft.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.text.TextFormatting;

public class ScorePlayerTeam extends Team
{
    private final String name;
    private final Set<String> membershipSet = new LinkedHashSet<>();
    private TextFormatting color = TextFormatting.RESET;
    private String prefix = "";
    private Team.EnumVisible nameTagVisibility = Team.EnumVisible.ALWAYS;

    public ScorePlayerTeam(String name)
    {
        this.name = name;
    }

    @Override
    public String func_96661_b() { return name; }

    public Set<String> func_96670_d() { return membershipSet; }

    @Override
    public TextFormatting func_178775_l() { return color; }

    /**
     * Setters only store here; vanilla's also make the scoreboard send the team update to clients.
     */
    public void func_178774_a(TextFormatting color) { this.color = color; }

    public void func_96666_b(String prefix) { this.prefix = prefix; }

    public Team.EnumVisible func_178770_i() { return nameTagVisibility; }

    public void func_178772_a(Team.EnumVisible visibility) { this.nameTagVisibility = visibility; }
}
