/*
 * Builds each player's tab-list header and footer. loadTabs reads the sections of tab.yml into
 * tabData. chooseTab picks the entry for one player and caches it in playerTab. refreshTabs runs
 * on every clock tick; it fills in placeholders and sets the header and footer. The world-change
 * listener recomputes the cached choice, and the quit listener drops it.
 */
package xyz.lorbeto.informator.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TabHandler {
    /**
     * Keyed by full config path; each value is positional, with the Integer priority at index 0,
     * the header at index 1 and the footer at index 2, and callers cast by index.
     */
    private static HashMap<String, List<Object>> tabData = new HashMap<>();
    public static HashMap<Player, String> playerTab = new HashMap<>();

    private static final YamlConfiguration tabConfig = ConfigHandler.tabConfig;

    public static void loadTabs() {
        List<String> tabSources = new ArrayList<>();

        tabSources.add("tabs.required");
        tabSources.add("tabs.world.worlds");
        tabSources.add("tabs.group.groups");
        tabSources.add("tabs.player.players");

        for (String targetKey : tabSources) {
            ConfigurationSection targetSection = tabConfig.getConfigurationSection(targetKey);
            if (targetSection != null) {
                Set<String> keys = targetSection.getKeys(false);
                for (String key : keys) {
                    List<Object> tabDataList = new ArrayList<>();
                    // A missing priority reads as 0.
                    tabDataList.add(tabConfig.getInt(targetKey + "." + key + ".priority"));
                    List<String> header = tabConfig.getStringList(targetKey + "." + key + ".header");
                    List<String> footer = tabConfig.getStringList(targetKey + "." + key + ".footer");
                    // Lines "A" and "B" become "A\n&rB", so each new line starts with the &r reset
                    // code.
                    String headerString = String.join("\n&r", header);
                    String footerString = String.join("\n&r", footer);
                    tabDataList.add(headerString);
                    tabDataList.add(footerString);
                    // The key is the full path, for example tabs.world.worlds.world_nether.
                    tabData.put(targetKey + "." + key, tabDataList);
                }
            }
        }
    }

    public static void chooseTab(Player player) {
        String choosenTab = "tabs.required.default";
        // The required default is the baseline that world and player entries must beat.
        int choosenPriority = tabConfig.getInt("tabs.required.default.priority");

        if (tabData.containsKey("tabs.world.worlds." + player.getWorld().getName()) && tabConfig.getBoolean("tabs.world.enabled")) {
            // The comparison is strict, so a tie keeps the earlier choice; with default 0, world 5
            // and player 5, the world entry wins.
            if ((int) tabData.get("tabs.world.worlds." + player.getWorld().getName()).get(0) > choosenPriority) {
                choosenTab = "tabs.world.worlds." + player.getWorld().getName();
                choosenPriority = (int) tabData.get("tabs.world.worlds." + player.getWorld().getName()).get(0);
            }
        }
        // Player entries are matched by display name, and they are checked after the world entry,
        // so they must outrank the world entry's priority.
        if (tabData.containsKey("tabs.player.players." + player.getDisplayName()) && tabConfig.getBoolean("tabs.player.enabled")) {
            if ((int) tabData.get("tabs.player.players." + player.getDisplayName()).get(0) > choosenPriority) {
                choosenTab = "tabs.player.players." + player.getDisplayName();
                choosenPriority = (int) tabData.get("tabs.player.players." + player.getDisplayName()).get(0);
            }
        }
        playerTab.put(player, choosenTab);
    }
    public static void refreshTabs(){
        for (Player player : Bukkit.getOnlinePlayers()) {
            // This is a safety measurement - when server reloads / startups, playerTab loses all content
            if (!playerTab.containsKey(player)) {
                chooseTab(player);
            }
            // Placeholders are substituted on every tick, so changing values and animation frames
            // update live.
            player.setPlayerListHeader(PlaceholderHandler.substituteAll((String) tabData.get(playerTab.get(player)).get(1), player));
            player.setPlayerListFooter(PlaceholderHandler.substituteAll((String) tabData.get(playerTab.get(player)).get(2), player));
        }
    }
}
