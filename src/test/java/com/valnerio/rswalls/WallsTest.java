/*
 * Runs the plugin end to end through the stub server's main, feeding commands on stdin and
 * checking either the printed output or the saved config file. Before each test, fresh resets
 * RSConfig's config and deletes its save file so that each run starts from defaults. run swaps
 * System.in and System.out around one Server.main call and returns what was printed. The shared
 * wall puts gold blocks (41) at heights 10 and 14 and stone at 12 in column 0 0, then powers the
 * block at 10.
 */
package com.valnerio.rswalls;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

public class WallsTest {
    // Markers at 10 and 14, stone at 12
    String wall = "set 0 10 0 41\nset 0 14 0 41\nset 0 12 0 1\npower 0 10 0\n";

    @Before
    public void fresh() {
        RSConfig.config = new YamlConfiguration();
        RSConfig.targetSave.delete();
    }

    String run(String commands) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(printed));
        Server.main(null);
        System.setIn(in);
        System.setOut(out);
        return printed.toString();
    }

    // A later start reads the values kept, adds the rest; smoke off lowers without effects
    @Test
    public void start() throws Exception {
        run("");
        assertEquals("settings:\n  marker-block: 41\n  wall-block: 42\n  smoke-effect: true\n", new String(Files.readAllBytes(RSConfig.targetSave.toPath())));
        Files.write(RSConfig.targetSave.toPath(), "settings:\n  marker-block: 1\n  smoke-effect: false\n".getBytes());
        // With marker-block 1, the stones at 10 and 12 act as markers, so 11 fills with the
        // default wall block 42. Unpowering clears it, and because smoke-effect is false, no SMOKE
        // line is printed.
        assertEquals("10:1 11:42 12:1\n10:1 12:1\n", run("set 0 10 0 1\nset 0 12 0 1\npower 0 10 0\nshow 0 0\nunpower 0 10 0\nshow 0 0"));
    }

    // Stone stays; a lone marker raises nothing
    @Test
    public void raise() throws Exception {
        assertEquals("10:41 11:42 12:1 13:42 14:41 20:41\n", run(wall + "set 0 20 0 41\npower 0 20 0\nshow 0 0"));
    }

    @Test
    public void lower() throws Exception {
        assertEquals("SMOKE at 0 11 0\nSMOKE at 0 13 0\n10:41 12:1 14:41\n", run(wall + "unpower 0 10 0\nshow 0 0"));
    }

    @Test
    public void guard() throws Exception {
        // Breaking raised block 11 in survival is cancelled, while breaking 13 in creative goes
        // through.
        assertEquals("cancelled\nbroken\n", run(wall + "set 0 10 5 41\nset 0 12 5 41\npower 0 10 5\nbreak 0 11 0 survival\nbreak 0 13 0 creative"));
    }
}
