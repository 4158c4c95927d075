// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a block's type at one moment.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {

	private final Material type;

	public BlockState(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}
}
