// Stand-in for Bukkit 1.8's Sound.
package org.bukkit;

public enum Sound {
    CHEST_CLOSE, FALL_SMALL, FIREWORK_BLAST, ITEM_BREAK, NOTE_PLING
}
