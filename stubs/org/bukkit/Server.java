// Stand-in for the Bukkit API and a Minecraft server: runs commands on one world.
package org.bukkit;

import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit's Server is an interface without main. This one enables the plugin that plugin.yml
     * names, then runs stdin commands on one World: set, power, unpower, break with a game mode,
     * and show x z listing a column's ids.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.server = server;
        plugin.onEnable();
        World world = new World();
        Scanner input = new Scanner(System.in);
        while (input.hasNext()) {
            String command = input.next();
            Block block = world.getBlockAt(input.nextInt(), command.equals("show") ? 0 : input.nextInt(), input.nextInt());
            if (command.equals("show")) {
                String column = "";
                for (int y = 0; y < world.getMaxHeight(); y++) {
                    int id = block.getRelative(0, y, 0).getTypeId();
                    column += id == 0 ? "" : " " + y + ":" + id;
                }
                System.out.println(column.trim());
            } else if (command.equals("set")) {
                block.setTypeId(input.nextInt());
            } else if (command.endsWith("power")) {
                block.powered = command.equals("power");
                server.pluginManager.callEvent(new BlockPhysicsEvent(block));
            } else if (command.equals("break")) {
                GameMode gameMode = GameMode.valueOf(input.next().toUpperCase());
                BlockBreakEvent event = new BlockBreakEvent(block, () -> gameMode);
                server.pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    block.setTypeId(0);
                }
                System.out.println(event.isCancelled() ? "cancelled" : "broken");
            }
        }
        plugin.onDisable();
    }
}
