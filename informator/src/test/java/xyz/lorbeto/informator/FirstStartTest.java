/*
 * One server, started with the bundled files, is shared by every test in the class, so tests that
 * read a tab first run a tick and read only what their own commands printed.
 */
package xyz.lorbeto.informator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.lorbeto.informator.handlers.TabHandler;

/** A first start, with the bundled files; three players stay online throughout. */
class FirstStartTest {
    @TempDir
    static Path folder;
    static TestServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new TestServer(folder);
        // Joined once for all tests, so the online count is 3; the quit test adds bob and removes
        // him again.
        server.run("join alex world", "join Notch world_nether", "join steve world");
    }

    @Test
    void enableShowsBannerFromPluginYmlAndLoads() {
        String enableLog = server.enableLog;
        assertTrue(enableLog.contains("Plugin version:\033[37m 1.0\n"));
        assertTrue(enableLog.contains("Author's website:\033[37m https://lorbeto.example/\n"));
        assertTrue(enableLog.contains("Loaded animation\033[37m rainbow"));
        assertTrue(enableLog.indexOf("Loaded animation") < enableLog.indexOf("Informator loaded!"));
        assertNotNull(Informator.logger);
    }

    @Test
    void firstStartCopiesAndLogsConfigFiles() throws Exception {
        for (String file : new String[] {"config.yml", "animations.yml", "modules/tab.yml"}) {
            assertTrue(server.enableLog.contains("Loaded configuration file\033[37m " + file + "\n"));
            // Each bundled resource is copied unchanged into plugins/Informator, modules subfolder
            // included.
            assertEquals(Files.readString(Path.of("src/main/resources", file)),
                    Files.readString(folder.resolve("plugins/Informator").resolve(file)));
        }
    }

    @Test
    void tabListShowsDefaultTabWithPlaceholdersAndColours() throws Exception {
        String tab = server.run("tick 1", "tab alex");
        // The colour class and the one to three dots let the match hold at any animation frame.
        assertTrue(tab.matches("(?s).*header:\n\u00A7[c6ea]Informator\n\u00A7r\u00A77Welcome, \u00A7falex\u00A77\\.{1,3}\n.*"), tab);
        assertTrue(tab.endsWith("footer:\n\u00A77World: \u00A7fworld \u00A78| \u00A77Online: \u00A7f3\n"), tab);
    }

    @Test
    void animationAdvancesEverySpeedTicksAndWraps() throws Exception {
        Pattern frame = Pattern.compile("header:\n\u00A7(.)Informator");
        String colours = "c6ea";
        Matcher first = frame.matcher(server.run("tick 1", "tab steve"));
        assertTrue(first.find());
        int index = colours.indexOf(first.group(1));
        // Each tick 3 moves one colour on along c, 6, e, a and wraps; from a, step 1 expects c.
        for (int step = 1; step <= 4; step++) {
            Matcher next = frame.matcher(server.run("tick 3", "tab steve"));
            assertTrue(next.find());
            assertEquals(colours.charAt((index + step) % 4), next.group(1).charAt(0));
        }
    }

    @Test
    void playerTabWinsOverWorldTabWithHigherPriority() throws Exception {
        // Notch matches both a world tab and a player tab; the header is the player tab's, while
        // the footer shows world_nether.
        assertTrue(server.run("tick 1", "tab Notch").contains(
                "header:\n\u00A76Welcome back, \u00A7eNotch\n[tab of Notch] footer:\n\u00A77World: \u00A7fworld_nether\n"));
    }

    @Test
    void worldChangePicksTheTabAgain() throws Exception {
        // Moving steve fires PlayerChangedWorldEvent, and the next tick shows the nether tab;
        // moving back restores the default.
        String nether = server.run("world steve world_nether", "tick 1", "tab steve");
        assertTrue(nether.contains("\u00A7r\u00A7cYou are in the Nether, \u00A7fsteve\n"), nether);
        assertTrue(server.run("world steve world", "tick 1", "tab steve").contains("Welcome, \u00A7fsteve"));
    }

    @Test
    void quitForgetsThePlayersTab() throws Exception {
        server.run("join bob world", "tick 1", "quit bob");
        // playerTab is keyed by Player, so bob is looked for by display name.
        assertTrue(TabHandler.playerTab.keySet().stream().noneMatch(player -> player.getDisplayName().equals("bob")));
    }
}
