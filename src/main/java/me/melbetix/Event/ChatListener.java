/*
 * Replaces normal chat delivery with a filtered broadcast. Each chat event is cancelled, then
 * checked in order against a global mute flag, an IP address pattern, a list of domain fragments
 * and a list of banned words. Only a message that passes all of them is rebroadcast with the
 * sender's name. Each rejection tells the sender why and stops the remaining checks. Permissions
 * let senders skip individual checks, and one permission lets '&' colour codes through.
 */
package me.melbetix.Event;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import me.melbetix.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// Cancelling first means default chat output never appears; even a message that passes is
		// shown only by the broadcast at the end, so every return below drops the message apart
		// from the note to the sender.
		e.setCancelled(true);
		
		Player p = e.getPlayer();
		String message = e.getMessage();
		
		// Main.GMute is a shared static flag; while it is set, only holders of FFA.Gmute can still
		// talk.
		if(Main.GMute && !p.hasPermission("FFA.Gmute")) {
			p.sendMessage(Main.prefix+"§cThe chat is currently deactivated.");
			return;
		}
		if(isValidIP(message) && !p.hasPermission("FFA.Bypass")) {
			p.sendMessage(Main.prefix+"§cPlease don't write iP's.");
			return;
		}
		if(isDomain(message) && !p.hasPermission("FFA.Bypass")) {
			p.sendMessage(Main.prefix+"§cPlease don't write Domains.");
			return;
		}
		if(isSwearing(message) && !p.hasPermission("FFa.Bypass")) {
			p.sendMessage(Main.prefix+"§cPlease don't swear.");
			return;
		}
		
		if(p.hasPermission("FFA.chatcolor")) {
			// Translation happens after the filters, so the checks see the raw '&' codes rather
			// than formatted text.
			message = ChatColor.translateAlternateColorCodes('&', message);
		}
		
		Bukkit.broadcastMessage("§7" + p.getName() + " §8» §f" + message);
	}

	public static boolean isSwearing(String message) {
		// These are substring matches on the lowercased text, so a listed word is caught inside
		// longer words too, e.g. 'Breeze' becomes 'breeze', which contains 'ez' and returns true.
		String nachricht = message.toLowerCase();
		if(nachricht.contains("fuck") 
				|| nachricht.contains("wizard") 
				|| nachricht.contains("ez") 
				|| nachricht.contains("nab") 
				|| nachricht.contains("noop") 
				|| nachricht.contains("noob") 
				|| nachricht.contains("noo b") 
				|| nachricht.contains("no ob") 
				|| nachricht.contains("e z") 
				|| nachricht.contains("ks omk") 
				|| nachricht.contains("ks amk") 
				|| nachricht.contains("ks abook") 
				|| nachricht.contains("g7bh") 
				|| nachricht.contains("87bh") 
				|| nachricht.contains("penis") 
				|| nachricht.contains("dick") 
				|| nachricht.contains("tits") 
				|| nachricht.contains("cock") 
				|| nachricht.contains("hacks") 
				|| nachricht.contains("hax") 
				|| nachricht.contains("hack") 
				|| nachricht.contains("ha ck") 
				|| nachricht.contains("hac k") 
				|| nachricht.contains("rekt")) {
			
			return true;
		}
		return false;
		
	}
	
	public static boolean isDomain(String message) {
		String domain = message.toLowerCase();
		if(domain.contains(".de")
				|| domain.contains(".com")
				|| domain.contains(".net")
				|| domain.contains(".tk")
				|| domain.contains(".co.uk")
				|| domain.contains(".gov")
				|| domain.contains(".tk")
				|| domain.contains(".ml")
				|| domain.contains(".ma")
				|| domain.contains(".sa")
				|| domain.contains(".ru")
				|| domain.contains(".fr")
				|| domain.contains(".nl")
				|| domain.contains("www.")
				|| domain.contains("http://")
				|| domain.contains(".us")) {
			
			return true;
		}
		return false;
	}
	
	
	public static boolean isValidIP (String ip) {
	    if (ip == null || ip.isEmpty()) return false;
	    ip = ip.trim();
	    if ((ip.length() < 6) & (ip.length() > 15)) return false;

	    try {
	        Pattern pattern = Pattern.compile("\\b(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\b");
	        Matcher matcher = pattern.matcher(ip);
	        return matcher.find();
	    } catch (PatternSyntaxException ex) {
	        return false;
	    }
	}

}
