// Stand-in for the Minecraft server that loads Bukkit plug-ins: it enables the plug-in that plugin.yml on
// the classpath names, with its data folder plugins/<name>/, then takes the commands typed on standard
// input: a line starting with "/" from one online player, any other line from the console. Every message
// they receive is printed, one line each, with who received it and without colour codes.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console;
	private final Player player;

	public StandInServer(File pluginsFolder, PrintStream out) throws Exception {
		console = new Console("Console", out);
		player = new OnlinePlayer("Player", out);
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand(name.toString()));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public void type(String line) {
		CommandSender sender = line.startsWith("/") ? player : console;
		String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		// A command that reports failure is followed by its usage text, "/<name>" when plugin.yml sets none.
		if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + command.getName());
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				server.type(line);
			}
		}
	}

	private static class Console implements CommandSender {

		private final String name;
		private final PrintStream out;

		Console(String name, PrintStream out) {
			this.name = name;
			this.out = out;
		}

		@Override
		public void sendMessage(String message) {
			out.println(name + ": " + message.replaceAll("\u00a7.", ""));
		}
	}

	private static class OnlinePlayer extends Console implements Player, Player.Spigot {

		OnlinePlayer(String name, PrintStream out) {
			super(name, out);
		}

		@Override
		public Spigot spigot() {
			return this;
		}

		@Override
		public void sendMessage(BaseComponent component) {
			ClickEvent click = component.getClickEvent();
			sendMessage(component.toPlainText() + (click != null ? " (" + click.getAction() + " " + click.getValue() + ")" : ""));
		}
	}
}
