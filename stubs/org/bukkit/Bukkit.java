// Stand-in for Bukkit 1.8's Bukkit.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

    private static Server server;

    /**
     * This overwrites an earlier server, where Bukkit throws instead.
     */
    public static void setServer(Server running) {
        server = running;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.getConsoleSender();
    }
}
