// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a player's 36 slots, armour and held slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	/** Boots, leggings, chestplate, helmet. */
	public final ItemStack[] armor = new ItemStack[4];
	private int held;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack getItemInHand() {
		return items[held];
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item.clone();
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item.clone();
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item.clone();
	}

	public void setBoots(ItemStack item) {
		armor[0] = item.clone();
	}
}
