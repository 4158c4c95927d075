/*
 * Handles each player death. Drops and experience are cleared, the killer is inferred from the
 * death message text, the vanilla message is suppressed and a forced respawn is scheduled half a
 * second later. A killer who is found and still alive is healed, gains a level (the streak counter
 * read by KillstreakEvent) and gets arrows and the charged fire item. Kill, death, point and token
 * records are then updated for both players through Stats and Tokens. With no killer found, only
 * the victim's death count is raised, on an async task.
 */
package me.melbetix.Event;

import java.util.ArrayList;
import java.util.List;

import me.melbetix.Main;
import me.melbetix.MySQL.Stats;
import me.melbetix.MySQL.Tokens;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerDeath implements Listener {
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity(); 
		
		//Nicht droppen
		e.setDroppedExp(0);
		e.getDrops().clear();
		
		String killerName = "";
		
        // The killer is the first other online player whose name stands as a whole word in the death message.
        // killerName stays empty when nobody matches.
        for (Player players : Bukkit.getOnlinePlayers()) {
            if (!players.getName().equals(p.getName())) {
                // The trailing space lets a name at the very end match: for 'Steve was slain by
                // Alex', ' Alex ' is found in 'Steve was slain by Alex '. A short name like 'Al'
                // is not matched inside 'Alex'.
                if ((e.getDeathMessage() + " ").contains(" " + players.getName() + " ")) {
                    killerName = players.getName();
                    break;
                }
            }
        }
	
        // An empty name finds no player, leaving k null.
        Player k = Bukkit.getPlayerExact(killerName);
        
        // Clearing the message has to come after the search, because the search reads it.
        e.setDeathMessage(null);
        
        //Respawn
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
            public void run() {
                if(p.isOnline()) {
                    try {
                        // Sends a respawn command packet on the player's behalf through server
                        // internals, skipping the death screen.
                        PacketPlayInClientCommand packet = new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
                        ((CraftPlayer) p).getHandle().playerConnection.a(packet);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 10L); //0.5 Sekunden
        
        
        if(k == null) {
        	
        	// This stats write runs off the main thread after a 1-tick delay.
        	Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					Stats.addDeaths(p.getName(), 1);
				}
			}, 1);
        }
        
        
        //Wenn Killer gefunden
        if(k != null) { 
        // Killer health is rounded to two decimals, e.g. 13.456 becomes 1345.6, rounds to 1346,
        // then 13.46; the messages halve it to hearts, giving 6.73.
        double herzen = k.getHealth();
        herzen *= 100.0D; 
        herzen = Math.round(herzen); 
        herzen /= 100.0D;
        
        if(k == p) {
        	p.sendMessage(Main.prefix+"§cSuicide.");
        	return;
        }
        
        //Killstreaks und so
        if(!k.isDead()) {
        k.setHealth(20);
        k.setLevel(k.getLevel()+1);
        k.setFireTicks(0);
        k.playSound(k.getEyeLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
        ItemStack Arrows = new ItemStack(Material.ARROW, 2);
        ItemMeta ArrowsMeta = Arrows.getItemMeta();
              // The unbreaking level is far above the normal cap, which the true flag allows.
              ArrowsMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
          Arrows.setItemMeta(ArrowsMeta);
          k.getInventory().addItem(Arrows);
          
        ItemStack fire = new ItemStack(Material.FIRE); //Feuerzeug
        ItemMeta meta = fire.getItemMeta();
        List<String> lore = new ArrayList<>();
        lore.add("§aCharges, if you kill someone.");
        meta.setLore(lore);
        meta.setDisplayName("Flint and Steel");
        fire.setItemMeta(meta);
        
        // An empty flint and steel is replaced in its slot by the charged fire item; remove()
        // takes every flint and steel stack, but only the first slot gets the new item.
        if(k.getInventory().contains(Material.FLINT_AND_STEEL)) { //LEere Feuerzeuge mit gefülten tauschen
        	int is = k.getInventory().first(Material.FLINT_AND_STEEL);
        	k.getInventory().remove(Material.FLINT_AND_STEEL);
        	k.getInventory().setItem(is, fire);
        	
        } else {
        	k.getInventory().addItem(fire);
        }
        
      
      
        }
        //Statistik und token info
        Stats.addKills(k.getName(), 1);
        Stats.addDeaths(p.getName(), 1);
        Stats.updatePoints(k.getName(), 10);
        
        p.sendMessage(Main.prefix+"§cYour enemy §e"+k.getName()+" §chad §e"+herzen/2+" §e❤§c Hearts left.");
        p.sendMessage(Main.prefix+"§e- 10 Tokens");
        // The victim loses 10 tokens, while the killer gains 10, or 20 with FFA.doppeltokens.
        Tokens.updateTokens(p.getName(), -10);
        
        k.sendMessage(Main.prefix+"§3You killed Player §e"+p.getName()+" §3with §e"+herzen/2+" §e❤§3 Hearts.");
        
        if(!k.hasPermission("FFA.doppeltokens")) {
       	 	k.sendMessage(Main.prefix+"§e+ 10 Tokens");
       	 	Tokens.updateTokens(k.getName(), 10);
       	 } else {
       		 k.sendMessage(Main.prefix+"§e+ 20 Tokens");
	         	Tokens.updateTokens(k.getName(), 20);
       	 }
        
        }
	}
}
