package xyz.lorbeto.informator.handlers;

import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

import xyz.lorbeto.informator.Informator;

// The whole plugin works on the clock, which is ticking at the same speed as the minecraft tps
public class clockHandler {
    public static Informator plugin = Informator.getPlugin();

    /**
     * Starts with no delay and repeats every server tick; the tab module flag is re-read on each
     * run.
     */
    public static BukkitTask centralClock = new BukkitRunnable() {
        @Override
        public void run() {
            AnimationHandler.refreshAnimations();

            if (ConfigHandler.config.getBoolean("modules-enabled.tab")) {
                TabHandler.refreshTabs();
            }
        }
    }.runTaskTimer(plugin, 0L, 1L);

}
