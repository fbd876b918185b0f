package obravia.manzanodev.section.commands;

import com.connorlinfoot.titleapi.TitleAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import obravia.manzanodev.section.principal.Main;

/**
 * Toggles flight for the sending player. Messages are read from the config on every run, so edited
 * texts apply after a reload without a restart.
 */
public class Fly implements CommandExecutor, Listener {

    // Plugin instance used to read the configuration

    private Main plugin;

    // Registers this class as the executor of the /fly command

    public Fly(Main plug) {
        plugin = plug;
        plug.getCommand("fly").setExecutor(this); // Handle the fly command with this class
    }

    @SuppressWarnings("deprecation")
    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console senders are refused with a notice on the console, because flight needs a player
        // entity.
        if (!(sender instanceof Player)) { // Only players can toggle flight
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&6ObraVia&7] &cThis command cannot be executed by console!"));
            return false;
        } else {

            // Get the player and the plugin configuration
            Player p = (Player) sender;
            // The config is fetched on each call, so the copy loaded most recently is the one
            // used.
            FileConfiguration config = plugin.getConfig();

            // Configuration keys of the messages
            String flyOn = "Messages.Fly-on";
            String flyOff = "Messages.Fly-off";
            // This key is shared with the reload command, so one config entry serves both
            // permission denials.
            String noPermissions = "Messages.No-permissions";
            String titleFlyOn = "Messages.Title-fly-on";
            String titleFlyOff = "Messages.Title-fly-off";

            // Check if the user has the permission to perform the command
            if (p.hasPermission("obravia.fly.use")) {
                // The toggle flips whatever flight state the player currently has, including
                // flight granted by other means.
                if (p.getAllowFlight()) {
                    // Disable flight
                    p.setAllowFlight(false);

                    // Send to the player a sound and a message of disabling the fly
                    p.playSound(p.getLocation(), Sound.FALL_SMALL, 10, 0.2f);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(flyOff)));
                    // Title timings are in ticks (1 fade-in, 10 stay, 20 fade-out). That is 31
                    // ticks, about 1.55 seconds at 20 ticks per second.
                    TitleAPI.sendTitle(p, 1, 10, 20, config.getString(titleFlyOff));
                } else {
                    // Enable flight
                    p.setAllowFlight(true);

                    // Send to the player a sound and a message of enabling the fly
                    p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 0.2f);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(flyOn)));
                    TitleAPI.sendTitle(p, 1, 10, 20, config.getString(titleFlyOn));
                }
            } else {
                // Send a message of not having permissions through a sound and a message in chat
                p.playSound(p.getLocation(), Sound.CHEST_CLOSE, 10, 0.2f);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(noPermissions)));
            }
            return false;
        }
    }
}
