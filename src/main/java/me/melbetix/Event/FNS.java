/*
 * Controls block placement and fire in the arena: ordinary players may place only fire and
 * cobwebs, and a delayed task removes both again. Placing fire is tied to a charged FIRE item with
 * a lore line, which is used up on placement and swapped for an empty flint and steel; the ignite
 * handler refuses that empty item, and PlayerDeath hands out a new charged item on a kill.
 * Burning, spreading and every ignition not caused by flint and steel are cancelled, so placed
 * fire cannot grow.
 */
package me.melbetix.Event;

import java.util.ArrayList;
import java.util.List;

import me.melbetix.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FNS implements Listener{
	/**
	 * Held for the scheduler calls in remove().
	 */
	Main plugin = Main.getInstance();
	
	@EventHandler
	public void onPlaceFire(BlockPlaceEvent e){
		Player p = e.getPlayer();
		GameMode gamemode = p.getGameMode();
        if(e.getBlock().getType() == Material.FIRE){
        	e.setCancelled(false);
        	// Built with the same type, name and lore as the charged item PlayerDeath hands out,
        	// so first() and remove() below can find the player's stack by equality.
        	ItemStack fire = new ItemStack(Material.FIRE); //Feuerzeug
            ItemMeta fireMeta = fire.getItemMeta();
            
            List<String> fireLore = new ArrayList<>();
            fireLore.add("§aCharges, if you kill someone.");
            fireMeta.setLore(fireLore);
            
            fireMeta.setDisplayName("Flint and Steel");
            fire.setItemMeta(fireMeta);
            
            fire.setAmount(1);
            
            // The placed fire turns to air after 3 seconds.
            remove(e.getBlock(), 3);
            
        // The slot is looked up before removal so the empty item can go back into that same slot.
        int i = e.getPlayer().getInventory().first(fire);
            
        e.getPlayer().getInventory().remove(fire);
        
        // While the player still holds another fire item, no empty flint and steel is given.
        if(e.getPlayer().getInventory().contains(Material.FIRE)){
            return;
        	}
        
        ItemStack feuerzeugleer = new ItemStack(Material.FLINT_AND_STEEL, 1);
        ItemMeta meta = feuerzeugleer.getItemMeta();
        
        List<String> lore = new ArrayList<>();
        lore.add("§aCharges, if you kill someone.");
        meta.setLore(lore);
        meta.setDisplayName("Empty Flint and Steel");
        feuerzeugleer.setItemMeta(meta);
        // The ignite handler recognises the empty item only by its type, not by this damage value,
        // name or lore.
        feuerzeugleer.setDurability((short) 64);
        
        e.getPlayer().getInventory().setItem(i, feuerzeugleer);
        e.getPlayer().updateInventory();
        
        } else if(e.getBlock().getType() == Material.WEB) {
     	   // Webs cannot replace water or lava; a web placed anywhere else lasts 10 seconds.
     	   if(e.getBlockReplacedState().getType() == Material.WATER || e.getBlockReplacedState().getType() == Material.LAVA) {
     		   e.setCancelled(true);
     		   return;
     	   }
     	   e.setCancelled(false);
     	   remove(e.getBlock(), 10);
     	   
     	} else {
            // Any other block is refused unless the player is an operator in creative mode.
            if(p.isOp() && gamemode == GameMode.CREATIVE) {
            	e.setCancelled(false);
            	return;
            }
            e.setCancelled(true);
        }
    }
	
	@EventHandler
    public void onBlockBurn(BlockBurnEvent e){
        e.setCancelled(true);
    }
	
	   @EventHandler
	    public void onflint(BlockIgniteEvent e) { // FEuerzeugCancel
	        Player p = e.getPlayer();
	        if(e.getCause() == BlockIgniteEvent.IgniteCause.FLINT_AND_STEEL) {
	            if(p.getItemInHand().getType() == Material.FLINT_AND_STEEL) {
	            	p.sendMessage("§eYour Flint and Steel is empty! Charge it by killing someone.");
	                e.setCancelled(true);
	            }
	        } else {
	            e.setCancelled(true);
	        }
	    }
	   
	   public void remove(Block b, int i) {
	        // The delay is i seconds converted to ticks as i*20, e.g. 10 gives 200 ticks.
	        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
	            @Override
	            public void run() {
	                // If the block has become water in the meantime, it is left as water instead
	                // of cleared.
	                if(b.getType() != Material.WATER){
	                b.setType(Material.AIR);
	                }else{
	          	  b.setType(Material.WATER);
	            }
	            
	            }
	        }, i*20);
	   }
	     @EventHandler
		    public void onBlockSpread(BlockSpreadEvent event) {
		        event.setCancelled(true);
		    }
}
