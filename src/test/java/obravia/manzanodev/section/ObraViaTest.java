/*
 * Runs the plugin inside StandInServer and checks the chat lines it records: enabling writes
 * config.yml and greets, /fly and /freload answer only players granted their permission, /freload
 * rereads the file, and end of input disables the plugin. Each test gets a fresh temporary plugins
 * folder and a newly enabled server.
 */
package obravia.manzanodev.section;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.nio.file.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import server.StandInServer;

public class ObraViaTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    private Path config;

    @Before
    public void enable() throws Exception {
        server = new StandInServer(folder.getRoot());
        config = folder.getRoot().toPath().resolve("ObraVia/config.yml");
    }

    /**
     * Returns only the lines these inputs add, because the list already holds the startup output;
     * with the four startup lines, from is 4.
     */
    private String type(String... lines) {
        int from = server.lines.size();
        for (String line : lines) {
            server.type(line);
        }
        return String.join("\n", server.lines.subList(from, server.lines.size()));
    }

    @Test
    public void enableWritesDefaultMessagesAndGreets() throws Exception {
        assertTrue(new String(Files.readAllBytes(config)).contains("Fly-on: '&aFly on'"));
        assertEquals(4, server.lines.size());
        assertTrue(server.lines.get(3).endsWith("Enabled! Version - §b1.0.1"));
    }

    @Test
    public void flyTogglesForPermittedPlayersOnly() {
        // A bare command runs as the console, "Ann /fly" runs as player Ann, and "Ann +perm"
        // grants Ann that permission, so the first /fly is refused and the next two turn flight
        // on, then off.
        assertEquals("§7[§6ObraVia§7] §cThis command cannot be executed by console!\n"
                + "[Ann] sound CHEST_CLOSE\n[Ann] §cNo permission\n"
                + "[Ann] sound NOTE_PLING\n[Ann] §aFly on\n[Ann] title &aFlying\n"
                + "[Ann] sound FALL_SMALL\n[Ann] §cFly off\n[Ann] title &cLanded",
                type("fly", "Ann /fly", "Ann +obravia.fly.use", "Ann /fly", "Ann /fly"));
    }

    @Test
    public void freloadReadsEditedConfigForPermittedPlayersOnly() throws Exception {
        // The file is edited after startup, so "§aUp" on the last /fly shows that /freload reread
        // it.
        Files.write(config, new String(Files.readAllBytes(config)).replace("Fly on", "Up").getBytes());
        assertEquals("[Ann] sound ITEM_BREAK\n[Ann] §cNo permission\n"
                + "[Ann] sound FIREWORK_BLAST\n[Ann] §aReloaded\n[Ann] title &aConfig\n"
                + "[Ann] sound NOTE_PLING\n[Ann] §aUp\n[Ann] title &aFlying",
                type("freload", "Ann /freload", "Ann +obravia.reload.use", "Ann /freload", "Ann +obravia.fly.use", "Ann /fly"));
    }

    @Test
    public void disableAtEndOfInputSaysGoodbye() throws Exception {
        // Empty input ends at once, so run goes straight to onDisable, which adds four lines to
        // the four from startup.
        server.run(new StringReader(""));
        assertEquals(8, server.lines.size());
        assertTrue(server.lines.get(7).endsWith("Developed by - §bCorwin Vale"));
    }
}
