package xyz.lorbeto.informator;

import java.util.logging.Logger;

import org.bukkit.Color;
import org.bukkit.plugin.java.JavaPlugin;

public final class Informator extends JavaPlugin {

    /**
     * Assigns the static logger, so Informator.logger is null for any code that runs before the
     * plugin is enabled.
     */
    @Override
    public void onEnable() {
        // Plugin startup logic
        logger = getLogger();
        // The leading line breaks start the banner below the log prefix so its rows stay aligned.
        logger.info(Color.AQUA + "\n\n" +
                "    ____      ____                           __            \n" +
                "   /  _/___  / __/___  _________ ___  ____ _/ /_____  _____\n" +
                "   / // __ \\/ /_/ __ \\/ ___/ __ `__ \\/ __ `/ __/ __ \\/ ___/\n" +
                " _/ // / / / __/ /_/ / /  / / / / / / /_/ / /_/ /_/ / /    \n" +
                "/___/_/ /_/_/  \\____/_/  /_/ /_/ /_/\\__,_/\\__/\\____/_/     \n" +
                "                                                           \n\n");
    }

    @Override
    public void onDisable() {
    }

    // Set in onEnable; the plugin instance is not available from a static initializer
    public static Logger logger;
}
