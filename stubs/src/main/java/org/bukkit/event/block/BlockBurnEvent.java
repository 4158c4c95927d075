// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a block burns.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class BlockBurnEvent extends BlockEvent implements Cancellable {

	public BlockBurnEvent(Block block) {
		super(block);
	}
}
