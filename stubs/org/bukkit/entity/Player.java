// Stand-in for Bukkit 1.8's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    boolean hasPermission(String name);

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);
}
