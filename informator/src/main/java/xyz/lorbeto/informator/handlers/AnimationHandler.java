/*
 * Keeps named text animations from animations.yml, each a list of frames and a speed in ticks. The
 * central clock calls refreshAnimations once per tick to advance each frame index, and
 * getCurrentFrame returns the text currently showing. loadAnimations must run after
 * ConfigHandler.loadConfigs and before the first refresh, because refresh reads every per-name map
 * for each loaded name.
 */
package xyz.lorbeto.informator.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.configuration.file.YamlConfiguration;

import xyz.lorbeto.informator.Informator;

public class AnimationHandler {
    /**
     * This is the same object that ConfigHandler later loads in place, so it holds the file's
     * contents once loadConfigs has run.
     */
    private static final YamlConfiguration aconfig = ConfigHandler.animationConfig;

    static Informator plugin = Informator.getPlugin();
    static Logger logger = plugin.getLogger();

    private static final List<String> animations = new ArrayList<>();
    private static final HashMap<String, List<String>> animationFrames = new HashMap<>();
    /**
     * Counts the ticks since each animation last changed frame; speed, frame index and frames
     * share the same name keys.
     */
    private static final HashMap<String, Integer> tpsCounter = new HashMap<>();
    private static final HashMap<String, Integer> animationSpeed = new HashMap<>();
    private static final HashMap<String, Integer> currentFrame = new HashMap<>();

    public static void loadAnimations() {
        animations.addAll(aconfig.getKeys(false));

        for (String animation : animations) {
            animationFrames.put(animation, aconfig.getStringList(animation + ".frames"));
            animationSpeed.put(animation, aconfig.getInt(animation + ".speed"));

            tpsCounter.put(animation, 0);
            currentFrame.put(animation, 0);

            // Logging
            logger.info("\u001B[34m" + "  Loaded animation" + "\u001B[37m" + " " + animation);
        }
    }

    public static void refreshAnimations() {
        for (String animation : animations) {
            // With speed 3 the counter goes 1, 2, 3, then resets to 0 and the frame advances, so
            // each frame stays for 3 ticks.
            tpsCounter.put(animation, tpsCounter.get(animation) + 1);

            // A speed of 0 or less advances every tick.
            if (tpsCounter.get(animation) >= animationSpeed.get(animation)) {
                tpsCounter.put(animation, 0);
                // Wraps after the last frame: with 4 frames the index runs 0, 1, 2, 3, 0.
                if (currentFrame.get(animation) != animationFrames.get(animation).size() - 1){
                    currentFrame.put(animation, currentFrame.get(animation) + 1);
                } else {
                    currentFrame.put(animation, 0);
                }
            }
        }
    }

    public static String getCurrentFrame(String name) {

        if (animations.contains(name)) {
            return animationFrames.get(name).get(currentFrame.get(name));
        }
        // Unknown names yield red warning text instead of throwing.
        return "&cinvalid animation";
    }
}
