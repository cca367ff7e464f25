// Stand-in for the Bukkit API's BukkitTask: a repeating task that the stand-in server runs on its ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitTask {
    /** Every task scheduled in this JVM, in the order they were scheduled. */
    public static final List<BukkitTask> scheduled = new ArrayList<>();

    private final Runnable runnable;
    private final long period;
    private long wait;

    BukkitTask(Runnable runnable, long delay, long period) {
        this.runnable = runnable;
        this.period = period;
        wait = delay;
        scheduled.add(this);
    }

    /** Called by the server on each tick; runs the task once its delay or period has passed. */
    public void tick() {
        if (wait-- <= 0) {
            wait = period - 1;
            runnable.run();
        }
    }
}
