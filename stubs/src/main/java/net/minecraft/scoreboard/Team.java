// Stand-in for Minecraft's Team: a team's name, colour and when name tags show.
package net.minecraft.scoreboard;

import net.minecraft.util.text.TextFormatting;

public abstract class Team
{
    public abstract String func_96661_b();

    public abstract TextFormatting func_178775_l();

    public enum EnumVisible
    {
        ALWAYS,
        NEVER,
        HIDE_FOR_OTHER_TEAMS,
        HIDE_FOR_OWN_TEAM
    }
}
