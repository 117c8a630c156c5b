/*
 * Shows text in one player's action bar via the Spigot API; callers translate '&' colour codes
 * first.
 */
package at.Dorberen.aEnchant.Stuff;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ActionBar
  {
  public static void sendBar(Player p, String text)
    {
    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(text));
    }
  }
