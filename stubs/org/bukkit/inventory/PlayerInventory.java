// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory extends java.util.ArrayList<ItemStack> {
	/**
	 * Never full and returns nothing, unlike Bukkit, which returns leftovers.
	 */
	public void addItem(ItemStack item) { add(item); }
}
