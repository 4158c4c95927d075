// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: the materials the plug-in and its tests use.
package org.bukkit;

public enum Material {
	AIR, STONE, WATER, LAVA, WEB, FIRE, IRON_SWORD, FISHING_ROD, BOW, ARROW, FLINT_AND_STEEL, IRON_HELMET,
	IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, DIAMOND_HELMET, DIAMOND_BOOTS
}
