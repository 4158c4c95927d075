// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: an event that a handler can cancel.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
