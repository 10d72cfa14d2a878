// Stand-in for Bukkit's PluginDescriptionFile: what plugin.yml says.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile(java.io.InputStream in) { super(in); }
	public String getName() { return getString("name"); }
	public String getVersion() { return getString("version"); }
	public String getMain() { return getString("main"); }
	/**
	 * Reads only the author key; Bukkit also merges an authors list.
	 */
	public List<String> getAuthors() { return Arrays.asList(getString("author")); }
}
