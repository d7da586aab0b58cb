// Stand-in for the Bukkit API: effects are printed, not rendered.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.block.Block;

public class World {
    HashMap<String, Block> blocks = new HashMap<String, Block>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, location -> new Block(this, x, y, z));
    }

    public int getMaxHeight() {
        return 256;
    }

    /**
     * Takes the location as a String, where Bukkit takes a Location.
     */
    public void playEffect(String location, Effect effect, int data) {
        System.out.println(effect + " at " + location);
    }
}
