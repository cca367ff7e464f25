package xyz.lorbeto.informator.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import xyz.lorbeto.informator.handlers.TabHandler;

/**
 * Refreshes the per-player tab choice on world change and forgets it on quit.
 */
public class PlayerChangeWorlds implements Listener {
    @EventHandler
    public void onPlayerChangeWorld(PlayerChangedWorldEvent event) {
        TabHandler.chooseTab(event.getPlayer());
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        TabHandler.playerTab.remove(event.getPlayer());
    }
}
