package xyz.lorbeto.informator.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

import xyz.lorbeto.informator.handlers.TabHandler;

/**
 * Refreshes the per-player tab choice on world change.
 */
public class PlayerChangeWorlds implements Listener {
    @EventHandler
    public void onPlayerChangeWorld(PlayerChangedWorldEvent event) {
        TabHandler.chooseTab(event.getPlayer());
    }
}
