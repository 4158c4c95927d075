/*
 * For players with FFA.Permasave, builds the kit items fresh on each call and opens them in a new
 * 9-slot inventory with no holder, titled "Your inventory". Nothing in this class handles clicks
 * in that inventory. Players without the permission and non-player senders are refused.
 */
package me.melbetix.Commands;

import java.util.ArrayList;
import java.util.List;

import me.melbetix.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class kits implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("FFA.Permasave")) {
				Inventory displayinv = Bukkit.createInventory(null, 9, "§eYour inventory");
				ItemStack Sword = new ItemStack(Material.IRON_SWORD);
				ItemMeta SwordMeta = Sword.getItemMeta();
				// DURABILITY is Unbreaking; passing true lets addEnchant accept level 999999, far
				// above the normal cap. The rod, bow and arrows get the same enchantment.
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
				// The arrow stack holds 6 arrows.
				ItemStack Arrows = new ItemStack(Material.ARROW, 6);
				ItemMeta ArrowsMeta = Arrows.getItemMeta();
				ArrowsMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				Arrows.setItemMeta(ArrowsMeta);
				// The flint and steel gets no enchantment, only a one-line lore and a plain
				// display name.
				ItemStack fire = new ItemStack(Material.FLINT_AND_STEEL);
				ItemMeta meta = fire.getItemMeta();
				List<String> lore = new ArrayList<>();
				lore.add("§aCharges, if you kill someone.");
				meta.setLore(lore);
				meta.setDisplayName("Flint and Steel");
				fire.setItemMeta(meta);
				// Slots 0, 1, 2, 4 and 8 are filled, which leaves slots 3, 5, 6 and 7 empty.
				displayinv.setItem(0, Sword);
				displayinv.setItem(1, Rod);
				displayinv.setItem(2, Bow);
				displayinv.setItem(4, Arrows);
				displayinv.setItem(8, fire);
				p.openInventory(displayinv);
			} else {
				sender.sendMessage(Main.prefix + "§cYou do not have acces to this.");
			}
		} else {
			sender.sendMessage("§cYou have to be a Player.");
		}
		return false;
	}

}
