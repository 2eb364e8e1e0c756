// Stand-in for the Minecraft server's Bukkit API: only the colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), BLUE('9'), RED('c'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
