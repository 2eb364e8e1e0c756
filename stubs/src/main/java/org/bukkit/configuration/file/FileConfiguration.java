// Stand-in for the Minecraft server's Bukkit API: a plug-in's config.yml, read with SnakeYAML, where a
// key that the file lacks is taken from the config.yml bundled in the plug-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final Options options = new Options();

	public FileConfiguration(File file, InputStream bundled) throws IOException {
		values = file.exists() ? read(new FileInputStream(file)) : new HashMap<>();
		defaults = bundled != null ? read(bundled) : new HashMap<>();
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		try (in) {
			Map<String, Object> map = new Yaml().load(in);
			return map != null ? map : new HashMap<>();
		}
	}

	public String getString(String path) {
		Object value = values.get(path);
		if (value == null) {
			value = defaults.get(path);
		}
		return value != null ? value.toString() : null;
	}

	public Options options() {
		return options;
	}

	public static class Options {

		public Options copyDefaults(boolean value) {
			return this;
		}
	}
}
