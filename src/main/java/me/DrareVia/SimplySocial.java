/*
 * Enables the plugin by merging and saving the default config, then registering the link command
 * handler. Also builds the colored prefix that every message starts with.
 */
package me.DrareVia;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

public class SimplySocial extends JavaPlugin {

	public void onEnable() {
		getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		new cmds(this);
	}
	
	public String getPrefix() {
		return "[" + ChatColor.GREEN + ChatColor.BOLD + "Simply" + ChatColor.RED + ChatColor.BOLD + "Social" + ChatColor.RESET + "]";
	}
}
