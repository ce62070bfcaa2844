// Stand-in for the Bukkit API, parsing with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			config.values = new Yaml().load(in) instanceof Map<?, ?> map ? map : Map.of();
		} catch (Exception e) {
			// Errors go to System.err here, not to Bukkit's logger.
			System.err.println(e);
		}
		return config;
	}
}
