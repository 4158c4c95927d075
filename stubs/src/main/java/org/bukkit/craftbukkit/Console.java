// Stand-in of the Minecraft server's console for the FFA plug-in, not the real server: loads the jars in
// plugins/, then runs each line of standard input on the main thread (README.md lists the lines).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Runs one line at a time on the scheduler's main thread and waits for it to finish, so each
 * line's events and commands are done before the next is read; at stop or end of input it gives
 * async tasks up to ten seconds, disables the plugins and exits.
 */
public class Console {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BukkitScheduler scheduler = Bukkit.getScheduler();
		scheduler.main.submit(() -> Bukkit.getPluginManager().loadPlugins(new File("plugins"))).get();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("wait")) {
				// For example, wait 20 sleeps 20 × 50 ms = 1 s, which is twenty ticks of a real
				// server's 50 ms tick.
				Thread.sleep(Long.parseLong(words[1]) * 50);
			}
			scheduler.main.submit(() -> {
				try {
					run(words);
				} catch (Exception e) {
					e.printStackTrace(System.out);
				}
			}).get();
		}
		scheduler.async.shutdown();
		scheduler.async.awaitTermination(10, TimeUnit.SECONDS);
		scheduler.main.submit(() -> Bukkit.getPluginManager().disablePlugins()).get();
		System.exit(0);
	}

	private static void run(String[] w) {
		if (w[0].startsWith("/")) {
			command(Bukkit.getConsoleSender(), w, 0);
			return;
		}
		if (w.length > 1 && w[1].startsWith("/")) {
			command(Bukkit.player(w[0]), w, 1);
			return;
		}
		CraftPlayer p = w.length > 1 ? Bukkit.player(w[1]) : null;
		Block block = p == null ? null : p.getLocation().getBlock();
		switch (w[0]) {
		case "join":
			p.online = true;
			PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + p.getName() + " joined the game");
			Bukkit.getPluginManager().callEvent(join);
			if (join.getJoinMessage() != null) Bukkit.broadcastMessage(join.getJoinMessage());
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
			Bukkit.getPluginManager().callEvent(quit);
			p.online = false;
			if (quit.getQuitMessage() != null) Bukkit.broadcastMessage(quit.getQuitMessage());
			break;
		case "op":
			p.op = true;
			break;
		case "perm":
			p.permissions.add(w[2].toLowerCase());
			break;
		case "chat":
			String text = String.join(" ", Arrays.copyOfRange(w, 2, w.length));
			// A real server fires this event off the main thread when a player chats, but this
			// stub fires it on the main thread.
			if (!outcome(new AsyncPlayerChatEvent(p, text))) Bukkit.broadcastMessage("<" + p.getName() + "> " + text);
			break;
		case "kill":
			Bukkit.player(w[2]).die(w[2] + " was slain by " + w[1]);
			break;
		case "die":
			p.die(p.getName() + " fell from a high place");
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "move":
			p.teleport(new Location(Bukkit.world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					w.length > 5 ? Float.parseFloat(w[5]) : 0, w.length > 6 ? Float.parseFloat(w[6]) : 0));
			break;
		case "gamemode":
			p.setGameMode(GameMode.valueOf(w[2].toUpperCase()));
			break;
		case "place":
			BlockState replaced = new BlockState(w.length > 3 ? Material.valueOf(w[3]) : Material.AIR);
			block.setType(Material.valueOf(w[2]));
			if (outcome(new BlockPlaceEvent(block, replaced, p))) block.setType(replaced.getType());
			break;
		case "ignite":
			outcome(new BlockIgniteEvent(block, BlockIgniteEvent.IgniteCause.valueOf(w.length > 2 ? w[2] : "FLINT_AND_STEEL"), p));
			break;
		case "burn":
			outcome(new BlockBurnEvent(block));
			break;
		case "spread":
			outcome(new BlockSpreadEvent(block));
			break;
		case "hunger":
			FoodLevelChangeEvent hunger = new FoodLevelChangeEvent(Integer.parseInt(w[2]));
			if (!outcome(hunger)) p.setFoodLevel(hunger.getFoodLevel());
			break;
		case "shoot":
			boolean[] removed = { false };
			Bukkit.getPluginManager().callEvent(new ProjectileHitEvent((Arrow) () -> removed[0] = true));
			System.out.println("[event] ProjectileHitEvent: the arrow is " + (removed[0] ? "gone" : "still there"));
			break;
		case "show":
			String tag = "[show " + p.getName() + "] ";
			System.out.println(tag + p.getLocation() + " health " + p.getHealth() + " food " + p.getFoodLevel() + " level "
					+ p.getLevel() + " " + p.getGameMode() + " can't see " + p.hidden);
			items(tag + "slot ", p.getInventory().getContents());
			items(tag + "armour ", p.getInventory().armor);
			if (p.openInventory != null) items(tag + "open " + p.openInventory.getTitle() + " slot ", p.openInventory.getContents());
			break;
		case "wait":
			break;
		default:
			System.out.println("[console] Unknown line: " + String.join(" ", w));
		}
	}

	private static void command(CommandSender sender, String[] w, int at) {
		String label = w[at].substring(1);
		Command command = Bukkit.getPluginManager().getCommand(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(w, at + 1, w.length));
		}
	}

	/** Fires the event, prints whether it ended cancelled and returns that. */
	private static boolean outcome(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		boolean cancelled = ((Cancellable) event).isCancelled();
		System.out.println("[event] " + event.getClass().getSimpleName() + (cancelled ? " cancelled" : " allowed"));
		return cancelled;
	}

	private static void items(String tag, ItemStack[] items) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) System.out.println(tag + i + ": " + items[i]);
		}
	}
}
