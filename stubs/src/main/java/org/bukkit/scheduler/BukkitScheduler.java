// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: runs tasks after a delay in ticks (20 a second), sync ones on the server's main thread.
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	/** The main thread, where console lines and events are handled too. */
	public final ScheduledExecutorService main = Executors.newSingleThreadScheduledExecutor();
	public final ScheduledExecutorService async = Executors.newScheduledThreadPool(2);
	private final AtomicInteger ids = new AtomicInteger();

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return schedule(main, task, delay);
	}

	public int scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return schedule(async, task, delay);
	}

	private int schedule(ScheduledExecutorService thread, Runnable task, long delay) {
		thread.schedule(() -> {
			try {
				task.run();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}, delay * 50, TimeUnit.MILLISECONDS);
		return ids.incrementAndGet();
	}
}
