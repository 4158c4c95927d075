// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: the enchantment the plug-in uses.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment DURABILITY = new Enchantment("DURABILITY");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static Enchantment getByName(String name) {
		return DURABILITY.name.equals(name) ? DURABILITY : null;
	}

	@Override
	public String toString() {
		return name;
	}
}
