// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: what has health.
package org.bukkit.entity;

public interface Damageable {

	double getHealth();

	void setHealth(double health);
}
