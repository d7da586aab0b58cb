// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    World world;
    int x, y, z;
    int typeId;
    public boolean powered;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public World getWorld() {
        return world;
    }

    public Block getRelative(int dx, int dy, int dz) {
        return world.getBlockAt(x + dx, y + dy, z + dz);
    }

    // The location as "X Y Z"
    public String getLocation() {
        return x + " " + y + " " + z;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int id) {
        typeId = id;
    }

    public Material getType() {
        return Material.getMaterial(typeId);
    }

    /**
     * Returns the field set by the server's power commands, where Bukkit derives it from redstone
     * around the block.
     */
    public boolean isBlockPowered() {
        return powered;
    }
}
