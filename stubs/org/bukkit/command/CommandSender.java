// Stand-in for Bukkit's CommandSender: ops hold every permission; messages go to standard output.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public class CommandSender {
	private final String name;
	private final boolean op;
	public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * The permission is ignored; only op counts.
	 */
	public boolean hasPermission(Permission permission) { return op; }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
