/*
 * Turns one tab line into what a given player sees: placeholders become the animation frame,
 * player name, world name and online count, then & codes become colours.
 */
package xyz.lorbeto.informator.handlers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PlaceholderHandler {
    private static final Pattern animationPlaceholder = Pattern.compile("%animation_([^%]+)%");

    /**
     * Animations go first, so the & colour codes of their frames are turned with the rest.
     */
    public static String substituteAll(String text, Player player) {
        // quoteReplacement keeps a $ or backslash in a frame from being read as a group reference.
        text = animationPlaceholder.matcher(text)
                .replaceAll(match -> Matcher.quoteReplacement(AnimationHandler.getCurrentFrame(match.group(1))));
        text = text.replace("%player%", player.getDisplayName())
                .replace("%world%", player.getWorld().getName())
                .replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
