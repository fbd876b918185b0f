// Stand-in for Bukkit 1.8's ChatColor.
package org.bukkit;

public enum ChatColor {
    AQUA, BLUE, DARK_GRAY, GOLD, GREEN, RED, YELLOW;

    @Override
    public String toString() {
        return "\u00A7" + "b986ace".charAt(ordinal());
    }

    /**
     * Upper-case code letters stay as typed, where Bukkit lowercases them.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
