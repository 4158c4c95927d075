/*
 * Turns an inventory into one line of text and rebuilds a fresh inventory of the same size from
 * that text. Writing walks the slots in order and skips empty ones. Reading splits on ';' and then
 * ':' and fills only the listed slots, so both methods must keep the same field order. The name
 * and lore go through encode and decode because Base64 output never contains ';', ':' or ','.
 */
package me.melbetix.Util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Inventory text for the SavedInventoriesFFA table: the size, then per filled slot
 * ";slot:material:amount:durability:enchantments:name:lore". Enchantments are NAME=level pairs
 * split by ','; the name and each lore line are Base64 (lines split by ','), so any character
 * fits, and "-" stands for no name or no lore.
 */
public class Serializer {

	public static String InventoryToString(Inventory inventory) {
		StringBuilder text = new StringBuilder().append(inventory.getSize());
		for (int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if (item == null) {
				continue;
			}
			ItemMeta meta = item.getItemMeta();
			List<String> enchants = new ArrayList<String>();
			for (Map.Entry<Enchantment, Integer> enchant : meta.getEnchants().entrySet()) {
				enchants.add(enchant.getKey().getName() + "=" + enchant.getValue());
			}
			List<String> lore = new ArrayList<String>();
			if (meta.getLore() != null) {
				for (String line : meta.getLore()) {
					lore.add(encode(line));
				}
			}
			// An item with no enchantments writes an empty fifth field; a plain sword in slot 0
			// gives ";0:IRON_SWORD:1:0::-:-".
			text.append(";" + i + ":" + item.getType() + ":" + item.getAmount() + ":" + item.getDurability() + ":"
					+ String.join(",", enchants) + ":" + (meta.getDisplayName() == null ? "-" : encode(meta.getDisplayName())) + ":"
					+ (meta.getLore() == null ? "-" : String.join(",", lore)));
		}
		return text.toString();
	}

	public static Inventory StringToInventory(String text) {
		String[] slots = text.split(";");
		// slots[0] is the size that was written first, so the rebuilt inventory has as many slots
		// as the saved one.
		Inventory inventory = Bukkit.createInventory(null, Integer.parseInt(slots[0]));
		for (int i = 1; i < slots.length; i++) {
			// The -1 limit keeps trailing empty fields, so field[6] exists even when the last lore
			// line encodes to nothing.
			String[] field = slots[i].split(":", -1);
			ItemStack item = new ItemStack(Material.valueOf(field[1]), Integer.parseInt(field[2]));
			item.setDurability(Short.parseShort(field[3]));
			ItemMeta meta = item.getItemMeta();
			if (!field[4].isEmpty()) {
				for (String enchant : field[4].split(",")) {
					String[] level = enchant.split("=");
					// Passing true lets a level above the enchantment's normal maximum be restored
					// exactly as it was stored.
					meta.addEnchant(Enchantment.getByName(level[0]), Integer.parseInt(level[1]), true);
				}
			}
			if (!field[5].equals("-")) {
				meta.setDisplayName(decode(field[5]));
			}
			if (!field[6].equals("-")) {
				List<String> lore = new ArrayList<String>();
				// The -1 limit again keeps empty lines, so "eA==,," gives three lore lines, the
				// last two empty, as they were written.
				for (String line : field[6].split(",", -1)) {
					lore.add(decode(line));
				}
				meta.setLore(lore);
			}
			item.setItemMeta(meta);
			// field[0] is the original slot index, so slots that were skipped as empty stay empty.
			inventory.setItem(Integer.parseInt(field[0]), item);
		}
		return inventory;
	}

	private static String encode(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	private static String decode(String text) {
		return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
	}
}
