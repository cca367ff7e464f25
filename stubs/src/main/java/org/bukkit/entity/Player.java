// Stand-in for the Bukkit API's Player: a name, a world, and the tab list header and footer last set.
package org.bukkit.entity;

import org.bukkit.World;

public class Player {
    private final String name;
    private World world;
    private String playerListHeader = "";
    private String playerListFooter = "";

    public Player(String name, World world) {
        this.name = name;
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    /** Used by the stand-in server to move the player. */
    public void setWorld(World world) {
        this.world = world;
    }

    public String getDisplayName() {
        return name;
    }

    public String getPlayerListHeader() {
        return playerListHeader;
    }

    public void setPlayerListHeader(String header) {
        playerListHeader = header;
    }

    public String getPlayerListFooter() {
        return playerListFooter;
    }

    public void setPlayerListFooter(String footer) {
        playerListFooter = footer;
    }
}
