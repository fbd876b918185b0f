// Stand-in for the TitleAPI plugin: shows the title to the player as a line.
package com.connorlinfoot.titleapi;

import org.bukkit.entity.Player;

public class TitleAPI {

    /**
     * Fade and stay times are ignored here, unlike TitleAPI.
     */
    public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title) {
        player.sendMessage("title " + title);
    }
}
