/*
 * Copies default files from the plugin jar into the data folder when they are missing, then loads
 * config.yml, animations.yml and modules/tab.yml into three shared YamlConfiguration objects. The
 * other handlers keep references to these objects, and load fills them in place, so references
 * taken earlier see the loaded data.
 */
package xyz.lorbeto.informator.handlers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

import xyz.lorbeto.informator.Informator;

public class ConfigHandler {
    static Informator plugin = Informator.getPlugin();
    static Logger logger = plugin.getLogger();

    // Theese YamlConfigurations could be accessed by other classes
    public static YamlConfiguration animationConfig = new YamlConfiguration();
    public static YamlConfiguration config = new YamlConfiguration();
    public static YamlConfiguration tabConfig = new YamlConfiguration();


    public static void loadConfigs() throws IOException, InvalidConfigurationException {

        // Save config files
        List<String> configsToLoad = new ArrayList<>();
        configsToLoad.add("config.yml");
        configsToLoad.add("animations.yml");

        configsToLoad.add("modules/tab.yml");

        for (String configAdress : configsToLoad) {
            File file = new File(plugin.getDataFolder(), configAdress);
            if (!file.exists()) {
                // Runs only when the file is absent, and false forbids overwriting, so edited
                // files on disk are kept.
                plugin.saveResource(configAdress, false);
            }
            // Logged for every file, including ones that already existed.
            logger.info("\u001B[34m" + "  Loaded configuration file" + "\u001B[37m" + " " + configAdress);
        }

        // Load configurations
        animationConfig.load(new File(plugin.getDataFolder(), "animations.yml"));
        // Read or parse errors propagate to onEnable, which turns them into a RuntimeException.
        tabConfig.load(new File(plugin.getDataFolder(), "modules/tab.yml"));
        config.load(new File(plugin.getDataFolder(), "config.yml"));
    }
}
