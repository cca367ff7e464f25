/*
 * Checks that with modules-enabled.tab false a player's tab list stays empty, even after several
 * ticks.
 */
package xyz.lorbeto.informator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModuleSwitchTest {
    @Test
    void disabledTabModuleSetsNoHeaderOrFooter(@TempDir Path folder) throws Exception {
        // The edited config.yml holds nothing but the switch.
        TestServer server = TestServer.startWithEdited(folder, "config.yml", "modules-enabled:\n  tab: false\n");

        assertEquals("[tab of alex] header:\n\n[tab of alex] footer:\n\n",
                server.run("join alex world", "tick 5", "tab alex"));
    }
}
