/*
 * Handles the freload command: a player holding obravia.reload.use reloads the plugin
 * configuration and receives a sound, a chat message and a title whose texts come from the
 * Messages section of the config, while any other player hears a sound and gets the no-permission
 * message.
 */
package obravia.manzanodev.section.events;

import com.connorlinfoot.titleapi.TitleAPI;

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

public class ReloadConfigPlugin implements Listener, CommandExecutor {

    private Main plugin;

    public ReloadConfigPlugin(Main plug) {
        plugin = plug;
        // Binding here means constructing this class is enough for Bukkit to route freload to
        // onCommand.
        plug.getCommand("freload").setExecutor(this);
    }

    @SuppressWarnings("deprecation")
    @EventHandler
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console and other non-player senders get no message at all.
        if (!(sender instanceof Player)) { // Only players can reload through this command
            return false;
        }

        Player p = (Player) sender;
        FileConfiguration config = plugin.getConfig();

        String reloadPlugin = "Messages.reload-plugin";
        String noPermission = "Messages.No-permissions";
        String title = "Messages.Title-reload";

        if (p.hasPermission("obravia.reload.use")) {
            plugin.reloadConfig();

            p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 10, 0.2f);
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(reloadPlugin)));
            // The numbers are fade-in, stay and fade-out times in ticks.
            TitleAPI.sendTitle(p, 1, 10, 20, config.getString(title));

        } else {

            p.playSound(p.getLocation(), Sound.ITEM_BREAK, 10, 0.2f);
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(noPermission)));

        }
        return false;
    }
}
