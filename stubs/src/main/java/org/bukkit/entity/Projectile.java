// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a flying entity.
package org.bukkit.entity;

public interface Projectile {

	void remove();
}
