// Stand-in for a Bukkit server: a console that runs the plug-in named in plugin.yml.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Returns the server itself; Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here; Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	// Lines: join NAME [op], hold NAME MATERIAL, inv NAME, [NAME] /COMMAND ARGS, stop.
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(server, description, new File(args.length > 0 ? args[0] : "plugins/" + description.getName()));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" +");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], line.endsWith(" op"));
				server.players.put(words[1], player);
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Every @EventHandler method gets a PlayerJoinEvent whatever its parameter
						// type; Bukkit matches handlers by event type.
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
					}
				}
			} else if (words[0].equals("hold")) {
				server.players.get(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2])));
			} else if (words[0].equals("inv")) {
				System.out.println(words[1] + " holds " + server.players.get(words[1]).getInventory());
			} else {
				int at = line.startsWith("/") ? 0 : 1;
				CommandSender sender = at == 0 ? new CommandSender("CONSOLE", true) : server.players.get(words[0]);
				String label = words[at].substring(1);
				if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, at + 1, words.length))) sender.sendMessage("Unknown command: /" + label);
			}
		}
		plugin.onDisable();
	}
}
