// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), GOLD_BLOCK(41), IRON_BLOCK(42);

    int id;

    Material(int id) {
        this.id = id;
    }

    /**
     * Only these four ids resolve and any other gives null, unlike Bukkit's full material list.
     */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
