// Stand-in for a Minecraft server and the Bukkit API's Server: loads one plugin jar, enables it, and takes
// console commands from standard input, one a line:
//   join <player> <world>   the player comes online, in that world
//   world <player> <world>  moves the player and fires PlayerChangedWorldEvent
//   quit <player>           fires PlayerQuitEvent, then the player goes offline
//   tick <n>                runs n server ticks, each running the scheduled tasks that are due
//   tab <player>            prints the tab list header and footer last set on the player
//   stop                    (or the end of input) disables the plugin and exits
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class Server {
    /** The working folder, which holds plugins/. */
    public final File folder;
    final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public Server(File folder) {
        this.folder = folder;
        Bukkit.server = this;
    }

    /** Usage: Server <plugin jar> <working folder> */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[1]));
        server.load(new File(args[0]));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.command(line);
            } catch (Exception e) {
                System.out.println("Command failed: " + e);
            }
        }
        server.plugin.onDisable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Loads the plugin as a server does: creates the main class named by the jar's plugin.yml and enables it. */
    public void load(File jar) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        try {
            plugin.onEnable();
        } catch (Throwable e) {
            System.out.println("Error occurred while enabling " + description.getName() + ": " + e);
        }
    }

    public void command(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join" -> players.put(words[1], new Player(words[1], new World(words[2])));
            case "world" -> {
                players.get(words[1]).setWorld(new World(words[2]));
                pluginManager.callEvent(new PlayerChangedWorldEvent(players.get(words[1])));
            }
            case "quit" -> {
                pluginManager.callEvent(new PlayerQuitEvent(players.get(words[1])));
                players.remove(words[1]);
            }
            case "tick" -> {
                for (int tick = 0; tick < Integer.parseInt(words[1]); tick++) {
                    BukkitTask.scheduled.forEach(BukkitTask::tick);
                }
            }
            case "tab" -> System.out.println("[tab of " + words[1] + "] header:\n" + players.get(words[1]).getPlayerListHeader()
                    + "\n[tab of " + words[1] + "] footer:\n" + players.get(words[1]).getPlayerListFooter());
            case "" -> {}
            default -> System.out.println("Unknown command: " + words[0]);
        }
    }
}
