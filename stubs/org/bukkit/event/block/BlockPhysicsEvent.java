// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * Unlike Bukkit's, this event cannot be cancelled.
 */
public class BlockPhysicsEvent {
    Block block;

    public BlockPhysicsEvent(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
