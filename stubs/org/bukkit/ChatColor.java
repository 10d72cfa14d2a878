// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		// Unlike Bukkit, the code letter after § keeps its case here.
		return text.replaceAll(java.util.regex.Pattern.quote(code + "") + "(?=[0-9a-fA-Fk-oK-OrR])", "\u00a7");
	}
}
