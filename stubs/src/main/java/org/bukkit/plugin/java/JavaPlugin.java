// Stand-in for the Minecraft server's Bukkit API: the base class of a plug-in, given its data folder and
// the commands of its plugin.yml by the server that loads it (StandInServer).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				config = new FileConfiguration(configFile(), bundledConfig());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = configFile();
		if (file.exists()) {
			return;
		}
		try (InputStream in = bundledConfig()) {
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}

	private InputStream bundledConfig() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}
}
