package xyz.lorbeto.informator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModuleSwitchTest {
    @Test
    void disabledTabModuleSetsNoHeaderOrFooter(@TempDir Path folder) throws Exception {
        Path config = folder.resolve("plugins/Informator/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "modules-enabled:\n  tab: false\n");

        TestServer server = new TestServer(folder);
        server.run();

        assertEquals("[tab of alex] header:\n\n[tab of alex] footer:\n\n",
                server.run("join alex world", "tick 5", "tab alex"));
    }
}
