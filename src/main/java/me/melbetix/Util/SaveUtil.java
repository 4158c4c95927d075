/*
 * Stores a player's inventory as a serialized string in the SavedInventoriesFFA table, one row per
 * UUID. save() serializes first, then inserts or updates depending on whether a row exists. get()
 * deserializes the stored string. When no row exists, it instead builds a 9-slot inventory with
 * the same default kit Kit.set uses.
 */
package me.melbetix.Util;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import me.melbetix.MySQL.MySQL;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SaveUtil {

	
	public static boolean exists(String Playername){
		// A null result (no connection or query failure) is reported as having no saved inventory.
		ResultSet rs = MySQL.getResult("SELECT * FROM SavedInventoriesFFA WHERE UUID='"+ PlayerUtil.getUUID(Playername) +"'");
		try {
			if(rs == null || !rs.next()) return false;
				return true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static void save(String Playername, Inventory inventory){
		// Serialization happens before the existence check, so the same string feeds either the
		// insert or the update.
		String invstring =  Serializer.InventoryToString(inventory);
		if(!exists(Playername)){
			MySQL.update("INSERT INTO SavedInventoriesFFA (UUID, Inventory) VALUES(?, ?)", PlayerUtil.getUUID(Playername), invstring);
		}else{
			// Arguments follow the placeholder order: the inventory string first, then the UUID
			// for the WHERE clause.
			MySQL.update("UPDATE SavedInventoriesFFA SET Inventory=? WHERE UUID=?", invstring, PlayerUtil.getUUID(Playername));
		}
	}
	
	@SuppressWarnings("deprecation")
	public static Inventory get(String Playername){
		if(exists(Playername)){
			ResultSet rs = MySQL.getResult("SELECT * FROM SavedInventoriesFFA WHERE UUID='"+ PlayerUtil.getUUID(Playername) +"'");
			try {
				// Returns null when the query yields no row.
				if(!rs.next()) return null;
				return Serializer.StringToInventory(rs.getString("Inventory"));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}else{
			ItemStack Sword = new ItemStack(Material.IRON_SWORD);
			ItemMeta SwordMeta = Sword.getItemMeta();
			SwordMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
			Sword.setItemMeta(SwordMeta);

			ItemStack Rod = new ItemStack(Material.FISHING_ROD);
			ItemMeta RodMeta = Rod.getItemMeta();
			RodMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
			Rod.setItemMeta(RodMeta);

			ItemStack Bow = new ItemStack(Material.BOW);
			ItemMeta BowMeta = Bow.getItemMeta();
			BowMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
			Bow.setItemMeta(BowMeta);

			ItemStack Arrows = new ItemStack(Material.ARROW,6);
			ItemMeta ArrowsMeta = Arrows.getItemMeta();
			ArrowsMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
			Arrows.setItemMeta(ArrowsMeta);
			
			ItemStack fire = new ItemStack(Material.FLINT_AND_STEEL);
			ItemMeta meta = fire.getItemMeta();
			List<String> lore = new ArrayList<String>();
			lore.add("§aCharges, if you kill someone.");
			meta.setLore(lore);
			meta.setDisplayName("Flint and Steel");
			fire.setItemMeta(meta);

			// A 9-slot inventory with no holder matches the 0–8 hotbar slot layout of the kit.
			Inventory kit = Bukkit.createInventory(null, 9);
			kit.setItem(0, Sword);
			kit.setItem(1, Rod);
			kit.setItem(2, Bow);
			kit.setItem(4, Arrows);
			kit.setItem(8, fire);
			return kit;
		}
		// Reached when reading the saved row throws an SQLException.
		return null;
	}
	
	
}
