// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	public Player(String name, boolean op) { super(name, op); }
	/**
	 * Always the plain name; Bukkit lets setDisplayName change it.
	 */
	public String getDisplayName() { return getName(); }
	public ItemStack getItemInHand() { return itemInHand; }
	public void setItemInHand(ItemStack item) { itemInHand = item; }
	public PlayerInventory getInventory() { return inventory; }
}
