// Stand-in for the Minecraft server: starts the plugin that plugin.yml names and runs the lines typed to it.
package server;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, ConsoleCommandSender {

    public final List<String> lines = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, OnlinePlayer> players = new HashMap<>();
    private final JavaPlugin plugin;

    public StandInServer(File plugins) throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(plugins, (String) description.get("name")));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        new StandInServer(new File("plugins")).run(new InputStreamReader(System.in));
    }

    public void run(Reader input) throws IOException {
        BufferedReader in = new BufferedReader(input);
        for (String line; (line = in.readLine()) != null; ) {
            type(line);
        }
        plugin.onDisable();
    }

    public void type(String line) {
        String[] words = line.trim().split(" +");
        if (words.length < 2 || !words[1].matches("[+/].*")) {
            run(this, words, 0);
            return;
        }
        OnlinePlayer player = players.computeIfAbsent(words[0], OnlinePlayer::new);
        if (words[1].startsWith("+")) {
            player.permissions.add(words[1].substring(1));
        } else {
            words[1] = words[1].substring(1);
            run(player, words, 1);
        }
    }

    private void run(CommandSender sender, String[] words, int at) {
        PluginCommand command = commands.get(words[at]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[at]);
        } else {
            command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
        }
    }

    public PluginManager getPluginManager() {
        // Drops every listener, so no event handler is ever called, whereas a Bukkit server
        // registers listeners and fires their events.
        return (listener, owner) -> { };
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
        lines.add(message);
    }

    public class OnlinePlayer implements Player {

        private final String name;
        private final Set<String> permissions = new HashSet<>();
        private boolean allowFlight;

        OnlinePlayer(String name) {
            this.name = name;
        }

        public void sendMessage(String message) {
            StandInServer.this.sendMessage("[" + name + "] " + message);
        }

        /**
         * Counts only permissions granted by a "+" line, where Bukkit also applies permission
         * defaults such as operator status.
         */
        public boolean hasPermission(String permission) {
            return permissions.contains(permission);
        }

        public boolean getAllowFlight() {
            return allowFlight;
        }

        public void setAllowFlight(boolean flight) {
            allowFlight = flight;
        }

        /**
         * Returns a new empty location on each call, with no world or coordinates.
         */
        public Location getLocation() {
            return new Location();
        }

        public void playSound(Location location, Sound sound, float volume, float pitch) {
            // Writes the sound's name as a chat line instead of playing it to the player.
            sendMessage("sound " + sound);
        }
    }
}
