/*
 * Raises and lowers walls between two marker blocks stacked in one column, driven by block physics
 * updates. A powered marker turns each air block up to the next marker above into the wall block.
 * An unpowered one turns the wall blocks there back to air. Sets filled while raising let the
 * break handler stop non-creative players from breaking wall blocks.
 */
package com.valnerio.rswalls;

import java.util.HashSet;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPhysicsEvent;

public class WallsListener implements Listener {
    /**
     * Columns with a raised wall, as "X Z".
     */
    HashSet<String> wallBlocks = new HashSet<String>();
    /**
     * Absolute Y values passed over while raising any wall, pooled across all columns; nothing
     * removes from it.
     */
    HashSet<Integer> wallBlocksY = new HashSet<Integer>();
    
    @EventHandler
    public void onBlockRedstone (BlockPhysicsEvent e){
        if ( e.getBlock().isBlockPowered() ) {
            HashSet<Integer> blocks = new HashSet<Integer>();
            if (e.getBlock().getTypeId() == RSConfig.markerBlock) {
                // Scans offsets 1 up to one below the world's max height, only to learn whether a
                // second marker sits anywhere above.
                for (int y = 1; y < e.getBlock().getWorld().getMaxHeight(); y++) {
                    blocks.add(e.getBlock().getRelative(0, y, 0).getTypeId());
                }
                if (!blocks.contains(RSConfig.markerBlock)) {
                    return;
                }
                blocks.clear();
                for (int y = 1; y < e.getBlock().getWorld().getMaxHeight(); y++) {
                    // Example: markers at Y 10 and 15 fill Y 11 to 14 and add 11 through 15 here,
                    // since 15 is added before the marker check returns.
                    wallBlocksY.add(e.getBlock().getY() + y);
                    if (e.getBlock().getRelative(0, y, 0).getTypeId() == RSConfig.markerBlock) { return; }
                    if ( e.getBlock().getRelative(0,y,0).getType() == Material.AIR ) {
                        e.getBlock().getRelative(0,y,0).setTypeId(RSConfig.wallBlock);
                        wallBlocks.add(e.getBlock().getX() + " " + e.getBlock().getZ());
                    }
                }
            }
        }
        
        // Checked apart from the raise branch, so an unpowered marker clears every wall-type block
        // up to the next marker, including any not placed by a raise.
        if ( !e.getBlock().isBlockPowered() && e.getBlock().getTypeId() == RSConfig.markerBlock ) {
            HashSet<Integer> blocks = new HashSet<Integer>();
            for (int y = 1; y < e.getBlock().getWorld().getMaxHeight(); y++) {
                blocks.add(e.getBlock().getRelative(0, y, 0).getTypeId());
            }
            if (!blocks.contains(RSConfig.markerBlock)) {
                return;
            }
            blocks.clear();
            for (int y = 1; y < e.getBlock().getWorld().getMaxHeight(); y++) {
                if (e.getBlock().getRelative(0, y, 0).getTypeId() == RSConfig.markerBlock) { return; }
                if ( e.getBlock().getRelative(0,y,0).getTypeId() == RSConfig.wallBlock ){
                    if (RSConfig.smokeEffect) { // Play smoke effect
                        e.getBlock().getWorld().playEffect(e.getBlock().getRelative(0,y,0).getLocation(),Effect.SMOKE, 1);
                    }
                    e.getBlock().getRelative(0,y,0).setTypeId(0);
                    wallBlocks.remove(e.getBlock().getX() + " " + e.getBlock().getZ());
                }
            }
        }
    }
    
    @EventHandler
    public void onPlayerBreakWall (BlockBreakEvent e) {
        Block block = e.getBlock();
        if ( wallBlocks.contains(block.getX() + " " + block.getZ()) ) {
            for ( int y = 1; y < e.getBlock().getWorld().getMaxHeight(); y++ ) {
                // The loop only acts where y equals the block's own height, so it amounts to one
                // check for blocks at heights 1 up to one below max height.
                if ( y == block.getY() && wallBlocksY.contains(y) && block.getTypeId() == RSConfig.wallBlock ) {
                    if (e.getPlayer().getGameMode() == GameMode.CREATIVE) { return; }
                    e.setCancelled(true);
                }
            }
        }
    }
}
