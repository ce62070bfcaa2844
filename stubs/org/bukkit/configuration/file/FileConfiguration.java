// Stand-in for the Bukkit API: the top-level keys of a YAML file.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {

	protected Map<?, ?> values = Map.of();

	public List<String> getStringList(String path) {
		return values.get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
