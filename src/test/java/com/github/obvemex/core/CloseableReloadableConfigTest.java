/*
 * Drives real reloads through a file named by the config.file system property, which
 * ConfigFactory.load reads in place of the classpath config. Every write sets a 50 ms interval, so
 * each 300 ms poll spans several reloads, and a null result means no listener ran.
 */
package com.github.obvemex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.typesafe.config.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CloseableReloadableConfigTest {
    @TempDir
    Path dir;

    @AfterEach
    void clearConfigFile() {
        // The system property is process-wide, so clearing it keeps it from leaking into other
        // tests.
        System.clearProperty("config.file");
    }

    /** Replaces the file in one step, so that a reload never reads it half written. */
    private void write(Path file, String text) throws Exception {
        // The interval line is prepended to every version of the file. The temporary file sits in
        // the same directory, so the move is a rename within one file system.
        Path next = Files.write(dir.resolve("next.conf"), ("obvemex.reload.interval = 50ms\n" + text).getBytes());
        Files.move(next, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    @Test
    void callsListenersOnlyForChangedConfigUntilClosed() throws Exception {
        Path file = dir.resolve("app.conf");
        write(file, "greeting = hello");
        // This must be set before construction, because the constructor performs the first load.
        System.setProperty("config.file", file.toString());
        BlockingQueue<Config> reloads = new LinkedBlockingQueue<>();

        try (CloseableReloadableConfig config = new CloseableReloadableConfig()) {
            config.addListener(reloads::add);
            assertEquals("hello", config.getConfig().getString("greeting"));
            assertNull(reloads.poll(300, TimeUnit.MILLISECONDS), "an unchanged file calls no listener");

            // The parse of this file fails. reload catches the error, and "hello" stays held.
            write(file, "greeting = {");
            assertNull(reloads.poll(300, TimeUnit.MILLISECONDS), "a broken file keeps the held config");

            write(file, "greeting = bonjour");
            // The long timeout allows for slow machines. The polled value is the config object
            // passed to the listener.
            assertEquals("bonjour", reloads.poll(10, TimeUnit.SECONDS).getString("greeting"));
            assertEquals("bonjour", config.getConfig().getString("greeting"));
            // Later reloads read "bonjour" again, which equals the held config.
            assertNull(reloads.poll(300, TimeUnit.MILLISECONDS), "one change calls a listener once");

            // The try-with-resources block calls close a second time, and shutdownNow on a stopped
            // executor does nothing more.
            config.close();
            write(file, "greeting = hola");
            assertNull(reloads.poll(300, TimeUnit.MILLISECONDS), "a closed config reloads nothing");
        }
    }
}
