package xyz.lorbeto.informator;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;

/**
 * Starts the stand-in server in a folder with the plugin built in target/classes, and reads what it prints.
 */
class TestServer {
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final Server server;
    /** What the server printed while it loaded and enabled the plugin. */
    final String enableLog;

    TestServer(Path folder) throws Exception {
        System.setOut(new PrintStream(console, true, UTF_8));
        server = new Server(folder.toFile());
        server.load(new File("target/classes"));
        enableLog = run();
    }

    /** Starts after a user edited a file in plugins/Informator/. */
    static TestServer startWithEdited(Path folder, String file, String content) throws Exception {
        Path edited = folder.resolve("plugins/Informator").resolve(file);
        Files.createDirectories(edited.getParent());
        Files.writeString(edited, content);
        return new TestServer(folder);
    }

    /** Runs console commands; returns all that the server printed since the last call. */
    String run(String... commands) throws Exception {
        for (String command : commands) {
            server.command(command);
        }
        String printed = console.toString(UTF_8);
        console.reset();
        return printed;
    }
}
