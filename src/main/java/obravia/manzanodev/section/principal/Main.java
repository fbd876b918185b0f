package obravia.manzanodev.section.principal;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

import obravia.manzanodev.section.commands.Fly;
import obravia.manzanodev.section.events.ReloadConfigPlugin;

/**
 * Plugin entry point. It prepares the config, then wires up the /fly and /freload commands.
 */
public class Main extends JavaPlugin {

    // Path of the lang.yml file inside the plugin data folder

    public String rutaConfig;

    /**
     * The config is prepared before the command classes are built, because both read it on every
     * run.
     */
    @Override
    public void onEnable() {

        // Use the method that loads the configuration of the plugin

        loadConfig();

        // Create a new instance of the commands of the plugin

        new Fly(this);
        // Each constructor sets itself as its command's executor. The command must be declared in
        // plugin.yml, or getCommand returns null and the constructor throws.
        new ReloadConfigPlugin(this);

        // Register the listeners of the plugin

        getServer().getPluginManager().registerEvents(new Fly(this), this);
        getServer().getPluginManager().registerEvents(new ReloadConfigPlugin(this), this);

        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ObraVia" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN + "Enabling...");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ObraVia" + ChatColor.DARK_GRAY + "] " + ChatColor.YELLOW + "Loading Config.yml");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ObraVia" + ChatColor.DARK_GRAY + "] " + ChatColor.YELLOW + "Config.yml Loaded!");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ObraVia" + ChatColor.DARK_GRAY + "] " + ChatColor.GREEN + "Enabled! Version - " + ChatColor.AQUA + "1.0.1");

    }

    @Override
    public void onDisable() {

        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ObraVia" + ChatColor.DARK_GRAY + "] " + ChatColor.RED + "Disabling...");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ObraVia" + ChatColor.DARK_GRAY + "] " + ChatColor.YELLOW + "Saving data of Config.yml");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ObraVia" + ChatColor.DARK_GRAY + "] " + ChatColor.RED + "Disabled. Thanks for using!");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ObraVia" + ChatColor.DARK_GRAY + "] " + ChatColor.BLUE + "Developed by - " + ChatColor.AQUA + "Corwin Vale");

    }

    // Loads the configuration file of the plugin

    public void loadConfig() {

        // File of the plugin language configuration

        File config = new File(this.getDataFolder(), "lang.yml");

        // This holds the lang.yml path built from the data folder and is refreshed on every load.
        rutaConfig = config.getPath();

        // If the .yml file doesn't exist copy the defaults and save.

        if (!config.exists()) {
            // This copies defaults from the bundled config.yml into the in-memory config, so that
            // saveConfig writes every key.
            this.getConfig().options().copyDefaults(true);
            saveConfig();
        }

    }

}
