// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
