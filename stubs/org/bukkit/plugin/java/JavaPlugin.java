// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	public void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
	}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	/**
	 * Writes the parsed and re-dumped YAML, so the comments in the bundled file are lost; Bukkit
	 * copies the file as is.
	 */
	public void saveDefaultConfig() { if (!configFile.exists()) saveConfig(); }
	public FileConfiguration getConfig() {
		if (config == null) {
			// Once a file exists, the bundled config.yml supplies no defaults, unlike Bukkit.
			try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
				config = new FileConfiguration(in);
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		return config;
	}
	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.write(configFile.toPath(), getConfig().saveToString().getBytes("UTF-8"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
