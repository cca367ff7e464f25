// Stand-in for the Bukkit API's BukkitRunnable: a task that the plugin hands to the scheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /** Runs after delay ticks, then every period ticks. */
    public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
        return new BukkitTask(this, delay, period);
    }
}
