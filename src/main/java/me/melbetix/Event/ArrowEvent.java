/*
 * Deletes each arrow the moment it hits something, so a fired arrow never stays in the world or
 * gets picked up.
 */
package me.melbetix.Event;

import org.bukkit.entity.Arrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ArrowEvent implements Listener {

	// An arrow that lands is removed.
	@EventHandler
	public void onHit(ProjectileHitEvent e) {
		if (e.getEntity() instanceof Arrow) {
			e.getEntity().remove();
		}
	}
}
