/*
 * Equips players for the arena and rewards kills. set() clears the inventory and fills the hotbar
 * from one of three sources, chosen by permission and saved state. It then puts on armour whose
 * tier depends on a second permission. onKill heals the killer, raises their level, adds arrows
 * and turns the flint and steel into a fire item.
 */
package me.melbetix.Util;

import java.util.ArrayList;
import java.util.List;

import me.melbetix.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Kit {

	@SuppressWarnings("deprecation")
	public static void set(Player p){
		if(p != null){
			// Clearing first keeps items from the previous life out of the new kit.
			p.getInventory().clear();
			if(p.hasPermission("FFA.Permasave")){
				if(SaveUtil.exists(p.getName())){
					// exists() is checked first, so the fallback 9-slot kit that SaveUtil.get
					// builds for a missing row is not used on this path.
					p.getInventory().setContents(SaveUtil.get(p.getName()).getContents());
				}else{
					ItemStack Sword = new ItemStack(Material.IRON_SWORD);
					ItemMeta SwordMeta = Sword.getItemMeta();
					// Unbreaking at level 999999, allowed by the true flag that ignores the level
					// cap, keeps the item from wearing out in normal play.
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

					// Six arrows to start; each kill adds two more in onKill.
					ItemStack Arrows = new ItemStack(Material.ARROW,6);
					ItemMeta ArrowsMeta = Arrows.getItemMeta();
					ArrowsMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
					Arrows.setItemMeta(ArrowsMeta);
					
					ItemStack fire = new ItemStack(Material.FLINT_AND_STEEL);
					ItemMeta meta = fire.getItemMeta();
					List<String> lore = new ArrayList<String>();
					// The lore marks the flint and steel that onKill replaces with fire after a
					// kill.
					lore.add("§aCharges, if you kill someone.");
					meta.setLore(lore);
					meta.setDisplayName("Flint and Steel");
					fire.setItemMeta(meta);

					// Fixed slots 0, 1, 2, 4 and 8; the same layout is built again below and in
					// SaveUtil.get, so changes must be mirrored there.
					p.getInventory().setItem(0, Sword);
					p.getInventory().setItem(1, Rod);
					p.getInventory().setItem(2, Bow);
					p.getInventory().setItem(4, Arrows);
					p.getInventory().setItem(8, fire);
				}
			}else if(Main.save.containsKey(p.getName())){
				p.getInventory().setContents(Main.save.get(p.getName()));
			}else{
				// The same default kit, for players without the permasave permission and with no
				// Main.save entry.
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

				p.getInventory().setItem(0, Sword);
				p.getInventory().setItem(1, Rod);
				p.getInventory().setItem(2, Bow);
				p.getInventory().setItem(4, Arrows);
				p.getInventory().setItem(8, fire);
			}
			// FFA.Premiumkit swaps the iron helmet and boots for diamond ones; the chestplate and
			// leggings stay iron in both branches.
			if(p.hasPermission("FFA.Premiumkit")){
				ItemStack Helmet = new ItemStack(Material.DIAMOND_HELMET);
				ItemMeta HelmetMeta = Helmet.getItemMeta();
				HelmetMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				Helmet.setItemMeta(HelmetMeta);

				ItemStack ChestPlate = new ItemStack(Material.IRON_CHESTPLATE);
				ItemMeta ChestPlateMeta = ChestPlate.getItemMeta();
				ChestPlateMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				ChestPlate.setItemMeta(ChestPlateMeta);

				ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
				ItemMeta LeggingsMeta = Leggings.getItemMeta();
				LeggingsMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				Leggings.setItemMeta(LeggingsMeta);

				ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS);
				ItemMeta BootsMeta = Boots.getItemMeta();
				BootsMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				Boots.setItemMeta(BootsMeta);

				p.getInventory().setHelmet(Helmet);
				p.getInventory().setChestplate(ChestPlate);
				p.getInventory().setLeggings(Leggings);
				p.getInventory().setBoots(Boots);
				// Closing any open view and calling updateInventory resends the contents, so the
				// client shows the new items at once.
				p.closeInventory();
				p.updateInventory();
			}else{
				ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
				ItemMeta HelmetMeta = Helmet.getItemMeta();
				HelmetMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				Helmet.setItemMeta(HelmetMeta);

				ItemStack ChestPlate = new ItemStack(Material.IRON_CHESTPLATE);
				ItemMeta ChestPlateMeta = ChestPlate.getItemMeta();
				ChestPlateMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				ChestPlate.setItemMeta(ChestPlateMeta);

				ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
				ItemMeta LeggingsMeta = Leggings.getItemMeta();
				LeggingsMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				Leggings.setItemMeta(LeggingsMeta);

				ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
				ItemMeta BootsMeta = Boots.getItemMeta();
				BootsMeta.addEnchant(Enchantment.DURABILITY, 999999, true);
				Boots.setItemMeta(BootsMeta);

				p.getInventory().setHelmet(Helmet);
				p.getInventory().setChestplate(ChestPlate);
				p.getInventory().setLeggings(Leggings);
				p.getInventory().setBoots(Boots);
				p.closeInventory();
				p.updateInventory();
			}
		}	
	}
	/**
	 * Does nothing for a null or offline player.
	 */
	public static void onKill(Player p){
		if(p != null){
			if(p.isOnline()){
				p.setHealth(20);
				// Health is set to 20, the default maximum, and the experience level rises by one
				// per kill.
				p.setLevel(p.getLevel()+1);
				// Zero fire ticks put out any burning.
				p.setFireTicks(0);
				p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 1, 1);
				p.getInventory().addItem(new ItemStack(Material.ARROW,2));
				ItemStack fire = new ItemStack(Material.FIRE);
				// The first flint and steel slot is recorded before remove(), which clears every
				// flint and steel stack. The fire item then takes that slot; without one it goes
				// to the first free slot.
				if(p.getInventory().contains(Material.FLINT_AND_STEEL)){
					int is = p.getInventory().first(Material.FLINT_AND_STEEL);
					p.getInventory().remove(Material.FLINT_AND_STEEL);
					p.getInventory().setItem(is, fire);
				}else{
					p.getInventory().addItem(fire);
				}
			}
		}
	}
}
