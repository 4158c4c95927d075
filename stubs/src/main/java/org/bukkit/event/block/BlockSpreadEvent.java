// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a block spreads.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class BlockSpreadEvent extends BlockEvent implements Cancellable {

	public BlockSpreadEvent(Block block) {
		super(block);
	}
}
