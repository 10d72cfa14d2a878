// Stand-in for Bukkit's FileConfiguration: YAML through snakeyaml; dotted paths are read, top-level keys set.
package org.bukkit.configuration.file;

import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> root;
	public FileConfiguration(java.io.InputStream in) { root = new Yaml().load(in); }
	public String saveToString() { return new Yaml().dump(root); }
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value == null ? null : value + "";
	}
	public void set(String path, Object value) { root.put(path, value); }
}
