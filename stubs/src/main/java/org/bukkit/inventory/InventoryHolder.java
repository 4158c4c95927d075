// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: what owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
