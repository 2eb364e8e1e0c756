// Stand-in for the Minecraft server's Bukkit API: whoever types a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
