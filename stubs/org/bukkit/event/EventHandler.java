// Stand-in for Bukkit 1.8's EventHandler.
package org.bukkit.event;

/**
 * Lacks Bukkit's runtime retention, so reflection cannot see it.
 */
public @interface EventHandler {
}
