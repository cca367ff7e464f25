/*
 * Checks that a start after a user edited tab.yml leaves the edited file as written and builds the
 * tab from it.
 */
package xyz.lorbeto.informator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A later start, after tab.yml was edited. */
class EditedTabsTest {
    static final String TABS = """
            tabs:
              required:
                default: {priority: 1, header: ["%animation_nope%"], footer: [edited]}
              world:
                enabled: true
                worlds:
                  world_nether: {priority: 1, header: [nether], footer: [nether]}
              player:
                enabled: false
                players:
                  alex: {priority: 5, header: [alex], footer: [alex]}
            """;

    @Test
    void editedFileIsKeptAndUsedWhereTiesAndDisabledTabsKeepTheDefault(@TempDir Path folder) throws Exception {
        TestServer server = TestServer.startWithEdited(folder, "modules/tab.yml", TABS);

        assertEquals(TABS, Files.readString(folder.resolve("plugins/Informator/modules/tab.yml")));
        // alex is in world_nether, whose world tab ties the default at priority 1 and so does not
        // replace it, and the player tab is switched off; the header names an unknown animation,
        // which shows as red invalid animation.
        assertEquals("[tab of alex] header:\n\u00A7cinvalid animation\n[tab of alex] footer:\nedited\n",
                server.run("join alex world_nether", "tick 1", "tab alex"));
    }
}
