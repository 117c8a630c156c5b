// Stand-in for Bukkit's org.bukkit.ChatColor (the Bukkit API can't be had here): colour codes in chat text.
package org.bukkit;

public final class ChatColor {
    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnorABCDEFKLMNOR";

    private ChatColor() {
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < text.length; i++) {
            if (text[i] == altColorChar && CODES.indexOf(text[i + 1]) >= 0) {
                text[i] = COLOR_CHAR;
                text[i + 1] = Character.toLowerCase(text[i + 1]);
            }
        }
        return new String(text);
    }

    /**
     * A null input throws here, while Bukkit's stripColor returns null.
     */
    public static String stripColor(String input) {
        return input.replaceAll("(?i)" + COLOR_CHAR + "[" + CODES + "]", "");
    }
}
