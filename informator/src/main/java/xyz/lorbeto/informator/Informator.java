/*
 * Starts the plugin: onEnable stores the static instance, prints a coloured startup banner, loads
 * the configuration files, loads animations, loads tab data when the tab module is enabled, starts
 * the per-tick clock and registers the world-change and quit listener. The order matters because
 * ConfigHandler, AnimationHandler and clockHandler call getPlugin() in their static initializers,
 * and the tab and animation handlers read the YamlConfiguration objects that loadConfigs fills.
 */
package xyz.lorbeto.informator;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.lorbeto.informator.events.PlayerChangeWorlds;
import xyz.lorbeto.informator.handlers.AnimationHandler;
import xyz.lorbeto.informator.handlers.ConfigHandler;
import xyz.lorbeto.informator.handlers.TabHandler;
import xyz.lorbeto.informator.handlers.clockHandler;

public final class Informator extends JavaPlugin {

    private static Informator instance;

    // Set in onEnable; the plugin instance is not available from a static initializer
    public static Logger logger;

    @Override
    public void onEnable() {
        // Must run before any handler class is first touched; their static initializers call
        // getPlugin() and then getLogger() on the result, which would throw if this were still
        // null.
        instance = this;

        // Information
        logger = this.getPlugin(Informator.class).getLogger();
        // The \033[..m sequences are ANSI colour codes (34 blue, 33 yellow, 37 white) that colour
        // the console output when the terminal renders them.
        logger.info("\033[34m" );
        logger.info("    ____      ____                           __" );
        logger.info("   /  _/___  / __/___  _________ ___  ____ _/ /_____  _____");
        logger.info("   / // __ \\/ /_/ __ \\/ ___/ __ `__ \\/ __ `/ __/ __ \\/ ___/");
        logger.info(" _/ // / / / __/ /_/ / /  / / / / / / /_/ / /_/ /_/ / /" );
        logger.info("/___/_/ /_/_/  \\____/_/  /_/ /_/ /_/\\__,_/\\__/\\____/_/" );
        logger.info("" );
        logger.info("\033[33m===========================================================");
        logger.info("" );
        logger.info("\033[34m  Informator is starting!" );
        logger.info("" );
        logger.info("\033[33m===========================================================" );
        logger.info("" );
        // Version and website are read from the plugin description.
        logger.info("\033[34m  Plugin version:\033[37m " + instance.getDescription().getVersion() );
        logger.info("\033[34m  Author:\033[37m Alex Novak");
        logger.info("\033[34m  Plugin's website: \033[37m https://informator.example/" );
        logger.info("\033[34m  Author's website:\033[37m " + instance.getDescription().getWebsite() );
        logger.info("\033[34m  Source code:\033[37m soon will be available");
        logger.info("" );
        logger.info("\033[34m  Thanks for using my plugin! It means a lot to me <3");
        logger.info("  Made in the Czech Republic \uD83C\uDDE8\uD83C\uDDFF" );
        logger.info("" );
        logger.info("\033[33m===========================================================" );
        logger.info("" );

        // Load configuration files
        try {
            ConfigHandler.loadConfigs();
        } catch (IOException | InvalidConfigurationException e) {
            // Wrapping the checked exception aborts enabling, with the unreadable file or
            // malformed YAML kept as the cause.
            throw new RuntimeException(e);
        }

        // Must follow loadConfigs, because the animation names and frames come from the freshly
        // loaded animations.yml.
        AnimationHandler.loadAnimations();
        // The module flag is read only after config.yml has been loaded, so it reflects the file
        // on disk.
        if (ConfigHandler.config.getBoolean("modules-enabled.tab")) {
            TabHandler.loadTabs();
        }

        // Instantiating starts the central clock task
        new clockHandler();

        getServer().getPluginManager().registerEvents(new PlayerChangeWorlds(), this);

        logger.info("" );
        logger.info("\033[33m===========================================================" );
        logger.info("" );
        logger.info("\033[34m  Informator loaded!" );
        logger.info("" );
        logger.info("\033[33m===========================================================" );
            TabHandler.loadTabs();

    }

    /**
     * Returns null until onEnable has run.
     */
    public static Informator getPlugin() {
        return instance;
    }

    @Override
    public void onDisable() {}
}
