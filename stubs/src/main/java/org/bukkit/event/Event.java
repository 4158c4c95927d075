// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: the base of events; it keeps the flag of the Cancellable ones.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
