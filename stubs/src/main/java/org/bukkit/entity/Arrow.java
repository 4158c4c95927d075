// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: an arrow.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
