/*
 * Plugin entry point: on enable it keeps itself in a static field, registers the wall listener,
 * then loads the settings into RSConfig's fields.
 */
package com.valnerio.rswalls;

import org.bukkit.plugin.java.JavaPlugin;

public class RedstoneWalls extends JavaPlugin {
    public static RedstoneWalls plugin;
    
    @Override
    public void onEnable() {
        plugin = this;
        getServer().getPluginManager().registerEvents(new WallsListener(), this);
        RSConfig.setupConfiguration();
        RSConfig.loadBlocks();
    }
    
    @Override
    public void onDisable() {
        
    }
}
