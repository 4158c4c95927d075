// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: slots of item stacks; a stack put in is copied.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

/**
 * addItem caps stacks at 64 for every type, puts the whole remainder in one empty slot and drops
 * what doesn't fit, while Bukkit uses each type's maximum and returns the leftovers.
 */
public class Inventory {

	protected final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null ? null : item.clone();
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		for (int i = 0; i < items.length; i++) {
			setItem(i, i < contents.length ? contents[i] : null);
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/** Fills similar stacks up to 64 first, then the first empty slots. */
	public void addItem(ItemStack... add) {
		for (ItemStack stack : add) {
			int left = stack.getAmount();
			for (ItemStack item : items) {
				if (left > 0 && stack.isSimilar(item)) {
					int moved = Math.min(left, 64 - item.getAmount());
					item.setAmount(item.getAmount() + moved);
					left -= moved;
				}
			}
			for (int i = 0; left > 0 && i < items.length; i++) {
				if (items[i] == null) {
					setItem(i, stack);
					items[i].setAmount(left);
					left = 0;
				}
			}
		}
	}

	public int first(Material type) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() == type) return i;
		}
		return -1;
	}

	public int first(ItemStack item) {
		return Arrays.asList(items).indexOf(item);
	}

	public boolean contains(Material type) {
		return first(type) >= 0;
	}

	public void remove(Material type) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() == type) items[i] = null;
		}
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (item.equals(items[i])) items[i] = null;
		}
	}
}
