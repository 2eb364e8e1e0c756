// Stand-in for the Minecraft server's Bukkit API: an online player, who can also get chat components.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	Spigot spigot();

	interface Spigot {

		void sendMessage(BaseComponent component);
	}
}
