/*
 * Holds the plugin's settings in a static YAML configuration backed by
 * plugins/RSWalls/settings.yml. setupConfiguration loads the file and fills in each missing key
 * with a default. loadBlocks then copies the values into static fields read by the wall listener,
 * so it must run second.
 */
package com.valnerio.rswalls;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class RSConfig {
    static FileConfiguration config = new YamlConfiguration();
    static File targetSave = new File("plugins/RSWalls/settings.yml");
    /**
     * Numeric block type ids, matched against getTypeId and written with setTypeId by the
     * listener.
     */
    static int markerBlock;
    static int wallBlock;
    public static boolean smokeEffect = false;
    
    public static void setupConfiguration () {
        try {
            // A missing file is ignored and an unreadable one kept aside, so an empty config then
            // gets every default below.
            config.load(targetSave);
        } catch (Exception e) {
            // The new name is the old path plus a suffix, e.g. settings.yml.broken.
            targetSave.renameTo(new File(targetSave + ".broken"));
        }
        
        // Marker Block
        if ( !config.contains("settings.marker-block") ) {
            config.set("settings.marker-block", 41);
            // Each default is saved at once, so a new file may be written three times.
            saveConfiguration();
        }
        // Wall Block
        if ( !config.contains("settings.wall-block") ) {
            config.set("settings.wall-block", 42);
            saveConfiguration();
        }
        // Smoke Effect
        if ( !config.contains("settings.smoke-effect") ) {
            config.set("settings.smoke-effect", true);
            saveConfiguration();
        }
    }
    
    public static void loadBlocks() {
        markerBlock = config.getInt("settings.marker-block");
        wallBlock = config.getInt("settings.wall-block");
        smokeEffect = config.getBoolean("settings.smoke-effect");
    }
    
    public static void saveConfiguration(){
        try {
            config.save(targetSave);
        }
        catch (IOException e) {
            // The failure is only logged, and the in-memory values are kept.
            System.out.println("[RSWalls] Error: Could not save configuration.");
        }
    }
}
