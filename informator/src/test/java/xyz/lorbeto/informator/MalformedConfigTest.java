/*
 * Checks that an animations.yml that is not valid YAML stops the enable, while the server itself
 * keeps taking commands.
 */
package xyz.lorbeto.informator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MalformedConfigTest {
    @Test
    void malformedFileStopsTheEnableAndTheServerGoesOn(@TempDir Path folder) throws Exception {
        TestServer server = TestServer.startWithEdited(folder, "animations.yml", "rainbow: [\n");
        String log = server.enableLog;

        assertTrue(log.contains("Error occurred while enabling Informator: java.lang.RuntimeException: "
                + "org.bukkit.configuration.InvalidConfigurationException"), log);
        assertFalse(log.contains("Informator loaded!"));
        // The enable stops before the clock task is created, so a tick leaves the header and
        // footer empty.
        assertEquals("[tab of alex] header:\n\n[tab of alex] footer:\n\n", server.run("join alex world", "tick 1", "tab alex"));
    }
}
