/*
 * Starts real Micronaut contexts over a config file named by config.file. It checks the
 * environment values, the injected beans, the optional refresher and .conf parsing. The reloadable
 * config lives in a static shared holder, so each test must leave the holder empty. cleanUp does
 * this after each test, and stop does it between contexts within one test.
 */
package com.github.obvemex.micronaut;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.obvemex.api.ReloadableConfig;
import com.typesafe.config.Config;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.env.Environment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ObvemexMicronautTest {
    @TempDir
    Path dir;
    Path file;
    ApplicationContext ctx;

    @BeforeEach
    void configFile() throws Exception {
        file = dir.resolve("app.conf");
        // The 50 ms interval keeps the waits for a reload short.
        write("greeting = hello\nobvemex.reload.interval = 50ms");
        System.setProperty("config.file", file.toString());
    }

    @AfterEach
    void cleanUp() {
        stop();
        System.clearProperty("config.file");
        // The last test sets this property, so it is cleared to keep later contexts from reading
        // the extra file.
        System.clearProperty("micronaut.config.files");
    }

    private void write(String text) throws Exception {
        // The write is not atomic, so a reload may read a half-written file. That parse fails and
        // is retried on the next reload, and the polling test tolerates this.
        Files.write(file, text.getBytes());
    }

    private Optional<String> property(String name) {
        return ctx.getEnvironment().getProperty(name, String.class);
    }

    /** Closes the context and leaves the static instance holder empty for the next start. */
    private void stop() {
        if (ctx != null) {
            ctx.close();
            ctx = null;
        }
        // This runs even when no context is open, so a holder filled through instances() is also
        // emptied.
        Utils.instanceHolder().destroy();
    }

    @Test
    void environmentReadsTheConfigFile() {
        ctx = ApplicationContext.run();
        assertEquals(Optional.of("hello"), property("greeting"));
        // ObvemexPropertySource.get returns null for a missing path, which the environment reports
        // as empty.
        assertEquals(Optional.empty(), property("no.such.key"));
    }

    @Test
    void injectsTheConfigBehindThePropertySource() {
        ctx = ApplicationContext.run();
        ReloadableConfig reloadableConfig = ctx.getBean(ReloadableConfig.class);
        // The bean factory hands out the same config that the loader's property source reads.
        assertSame(ObvemexPropertySourceLoader.instances().first(), reloadableConfig);
        assertEquals("hello", ctx.getBean(Config.class).getString("greeting"));
    }

    @Test
    void refreshesTheEnvironmentOnlyWhenEnabled() throws Exception {
        ctx = ApplicationContext.run();
        assertFalse(ctx.findBean(MicronautContextRefresher.class).isPresent());
        // Emptying the holder makes the second context load the edited file, with the refresh flag
        // set, at startup.
        stop();

        write("greeting = hello\nobvemex.reload.interval = 50ms\nobvemex.micronaut.refresh.enabled = true");
        ctx = ApplicationContext.run();
        assertTrue(ctx.findBean(MicronautContextRefresher.class).isPresent());
        write("greeting = bonjour\nobvemex.reload.interval = 50ms\nobvemex.micronaut.refresh.enabled = true");
        long deadline = System.currentTimeMillis() + 10_000;
        // The environment changes only after the refresher's refreshAndDiff runs. The loop polls
        // for up to 10 seconds, and the assertion then reports any failure.
        while (!property("greeting").equals(Optional.of("bonjour")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(Optional.of("bonjour"), property("greeting"));
    }

    @Test
    void closingTheContextClosesTheSharedConfig() throws Exception {
        ctx = ApplicationContext.run();
        // The loader is fetched as a bean so that the context holds one, and its close empties the
        // shared holder; the assertions below depend on that close happening when the context
        // closes.
        ctx.getBean(ObvemexPropertySourceLoader.class);
        ReloadableConfig first = ctx.getBean(ReloadableConfig.class);
        BlockingQueue<Config> reloads = new LinkedBlockingQueue<>();
        first.addListener(reloads::add);
        ctx.close();
        ctx = null;

        write("greeting = bonjour\nobvemex.reload.interval = 50ms");
        // No listener call across several 50 ms intervals shows that the old scheduler has
        // stopped.
        assertNull(reloads.poll(300, TimeUnit.MILLISECONDS), "a closed config reloads nothing");
        ctx = ApplicationContext.run();
        // The new context builds a fresh config, which reads "bonjour" at startup.
        assertNotSame(first, ctx.getBean(ReloadableConfig.class));
        assertEquals(Optional.of("bonjour"), property("greeting"));
    }

    @Test
    void readsConfFilesNamedInMicronautConfigFiles() throws Exception {
        Path extra = dir.resolve("extra.conf");
        Files.write(extra, "extra { answer = 42 }".getBytes());
        // Micronaut reads each file listed under this key with the loader whose extensions match,
        // so read() parses this .conf file.
        System.setProperty(Environment.PROPERTY_SOURCES_KEY, extra.toString());
        ctx = ApplicationContext.run();
        // The unwrapped Integer 42 is converted to the string "42" by getProperty.
        assertEquals(Optional.of("42"), property("extra.answer"));
    }
}
