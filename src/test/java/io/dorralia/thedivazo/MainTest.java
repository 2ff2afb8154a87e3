/*
 * Each test writes a config.yml, or none, under a temporary root and starts a Server there at one
 * game version. It feeds chat lines or commands such as move and wait through line, then compares
 * the text that line returns: one stand line per armor stand with its text, position and flags,
 * plus particle and sound lines with their receivers.
 */
package io.dorralia.thedivazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import standin.Server;

/**
 * Drives the stand-in server, which loads Main from plugin.yml; the player stands at 0 64 0.
 */
class MainTest {
    /**
     * The flags are in alphabetical order, as NmsStand keeps them in a TreeSet; basePlate and arms
     * are absent, so both are off.
     */
    private static final String FLAGS = " [invisible, marker, nameVisible, noGravity, small]\n";

    @TempDir
    File root;

    static Stream<String> versions() {
        // Leaves out 1.18, which otherVersionsAreNotSupported expects to show nothing.
        return Stream.of("1.12", "1.13", "1.14", "1.15", "1.16", "1.17");
    }

    /**
     * A null config leaves no file, so saveDefaultConfig copies the jar's. An empty string writes
     * an empty file, which SnakeYAML loads as null, so every key then reads false, null or 0.
     */
    private Server start(String version, String config) throws Exception {
        File file = new File(root, "plugins/ChatBubbles/config.yml");
        if (config != null) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        return new Server(version, root);
    }

    @Test
    void settingsAreReadFromTheConfigFile() throws Exception {
        start("1.16", "particleEnable: false\nsoundEnable: true\nsoundType: block.note_block.bell\nparticleRadius: 12.5\n");
        assertFalse(Main.particleEnable);
        assertTrue(Main.soundEnable);
        assertEquals("block.note_block.bell", Main.soundType);
        assertEquals(12.5, Main.particleRadius);

        // with no file the default one is written and read
        Files.delete(new File(root, "plugins/ChatBubbles/config.yml").toPath());
        start("1.16", null);
        assertTrue(new File(root, "plugins/ChatBubbles/config.yml").exists());
        assertTrue(Main.particleEnable);
        assertEquals("entity.experience_orb.pickup", Main.soundType);
    }

    @Test
    void otherVersionsAreNotSupported() throws Exception {
        // With 1.18 the constructor lookup fails, the listener is never registered, and a chat
        // line prints nothing.
        assertEquals("", start("1.18", null).line("hello"));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void chatShowsABubbleOverThePlayersHead(String version) throws Exception {
        // The & code comes out as §, while the quotes and backslash pass through intact; the
        // stands sit 0.23 apart, from 64 + 2.1 = 66.10 up to 66.56.
        String out = start(version, "particleEnable: false\n").line("&cSay \"hi\" to C:\\old and to all of you");
        // 38 characters: lines of 16, 16 and 6, the last one lowest
        assertEquals("stand \"of you\" at 0.00 66.10 0.00" + FLAGS
                + "stand \"\\old and to all \" at 0.00 66.33 0.00" + FLAGS
                + "stand \"§cSay \"hi\" to C:\" at 0.00 66.56 0.00" + FLAGS, out);
        assertEquals("stand \"short\" at 0.00 66.10 0.00" + FLAGS, start(version, "").line("short"));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void bubbleFollowsItsPlayer(String version) throws Exception {
        Server server = start(version, "");
        server.line("0123456789abcdefghijklmnopqrstuvwxyz!!");
        // After move 10 68 -5 all three stands follow, the lowest at 68 + 2.1 = 70.10, then 70.33
        // and 70.56.
        assertEquals("stand \"wxyz!!\" at 10.00 70.10 -5.00" + FLAGS
                + "stand \"ghijklmnopqrstuv\" at 10.00 70.33 -5.00" + FLAGS
                + "stand \"0123456789abcdef\" at 10.00 70.56 -5.00" + FLAGS, server.line("move 10 68 -5"));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void bubbleExpiresAndANewMessageReplacesIt(String version) throws Exception {
        Server server = start(version, "");
        server.line("first");
        // Only second's stand is printed, so first's was removed when second arrived.
        assertEquals("stand \"second\" at 0.00 66.10 0.00" + FLAGS, server.line("second"));
        // 99 ticks on it still shows and one more tick removes it, matching a SHOW_TICKS of 100.
        assertEquals("stand \"second\" at 0.00 66.10 0.00" + FLAGS, server.line("wait 99"));
        assertEquals("", server.line("wait 1"));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void particlePuffsAtTheBubble(String version) throws Exception {
        // Alex at 0 64 20 is about 20.1 from the bubble at 0 66.10 0, outside radius 10, while
        // Steve is only 2.1 away.
        Server server = start(version, "particleEnable: true\nparticleRadius: 10\n");
        server.join("Alex", 0, 64, 20);
        String out = server.line("hi");
        if (version.equals("1.12") || version.equals("1.13")) {
            // 1.12 and 1.13 expect Bukkit's spawnParticle, which BukkitWorld sends to every player
            // in the world regardless of the radius.
            assertTrue(out.contains("particle CLOUD x2 at 0.00 66.10 0.00 to [Steve, Alex]\n"), out);
        } else {
            // Later versions expect the radius-checked ParticleNativeAPI packet, so only Steve
            // receives it.
            assertTrue(out.contains("particle POOF at 0.00 66.10 0.00 to [Steve]\n"), out);
        }
    }

    @ParameterizedTest
    @MethodSource("versions")
    void soundPlaysAtTheBubble(String version) throws Exception {
        String out = start(version, "soundEnable: true\nsoundType: block.note_block.bell\n").line("hi");
        assertTrue(out.endsWith("sound block.note_block.bell at 0.00 66.10 0.00 to [Steve]\n"), out);
        assertFalse(start(version, "soundEnable: false\nsoundType: block.note_block.bell\n").line("hi").contains("sound"));

        // a sound that is not found falls back to the ender pearl sound, with a warning
        List<LogRecord> warnings = new ArrayList<>();
        // Collects what is logged on Bukkit.getLogger(), the logger named Minecraft, where the
        // fallback warning is expected.
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                warnings.add(record);
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Bukkit.getLogger().addHandler(handler);
        try {
            // The spaces and capitals fail the key pattern in BukkitWorld.playSound, which throws,
            // and the ender pearl sound is played instead.
            out = start(version, "soundEnable: true\nsoundType: No Such Sound\n").line("hi");
        } finally {
            // The Minecraft logger is global, so the handler is removed even when start throws.
            Bukkit.getLogger().removeHandler(handler);
        }
        assertTrue(out.endsWith("sound entity.ender_pearl.throw at 0.00 66.10 0.00 to [Steve]\n"), out);
        assertEquals(1, warnings.size());
    }
}
