/*
 * Holds a player's room team index, starting at -1, and ready flag.
 */
package me.lits76.bwwg.map;

public class RoomPlayerData {
    public int teamId;
    public boolean isReady;

    public RoomPlayerData() { teamId = -1; isReady = false; }
}
