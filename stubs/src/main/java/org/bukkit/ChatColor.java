// Stand-in for the Bukkit API's ChatColor: only the translation of colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
    private ChatColor() {}

    /** Turns altColorChar followed by a colour or format code into the section sign that a client shows. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
                .matcher(text).replaceAll(code -> "\u00A7" + code.group(1).toLowerCase());
    }
}
