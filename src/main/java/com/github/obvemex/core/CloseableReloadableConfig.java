/*
 * Loads the Typesafe config at construction, then on one daemon thread reloads it after each fixed
 * delay, swapping the held config and calling the listeners in registration order only when the
 * new config differs by equals. The volatile field lets getConfig see the latest swap from any
 * thread without locking. The copy-on-write list lets listeners be added or removed while a reload
 * is iterating it. close stops the scheduler, and getConfig keeps returning the last config held.
 */
package com.github.obvemex.core;

import com.github.obvemex.api.ReloadableConfig;
import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import lombok.extern.slf4j.Slf4j;

/**
 * {@link ReloadableConfig} loaded by {@link ConfigFactory#load()} and reloaded on a daemon scheduler every
 * {@code obvemex.reload.interval} (10 seconds when unset), until closed.
 */
@Slf4j
public class CloseableReloadableConfig implements ReloadableConfig, CloseableInstance {
    private static final String INTERVAL_PATH = "obvemex.reload.interval";

    private final List<Consumer<Config>> listeners = new CopyOnWriteArrayList<>();
    /**
     * The thread is a daemon, so a config that is never closed does not keep the JVM alive.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "obvemex-config-reload");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Config config;

    public CloseableReloadableConfig() {
        config = load();
        // The interval is read once from the first load, so a later edit of
        // obvemex.reload.interval does not change the schedule; for example, "50ms" gives a 50 ms
        // delay.
        Duration interval = config.hasPath(INTERVAL_PATH) ? config.getDuration(INTERVAL_PATH) : Duration.ofSeconds(10);
        // With a fixed delay, each reload starts one interval after the previous one ends, so
        // reloads never overlap.
        scheduler.scheduleWithFixedDelay(this::reload, interval.toMillis(), interval.toMillis(), TimeUnit.MILLISECONDS);
    }

    private static Config load() {
        // ConfigFactory.load caches the default config, so without this call every reload would
        // return the cached object and never see an edited file.
        ConfigFactory.invalidateCaches();
        return ConfigFactory.load();
    }

    private void reload() {
        try {
            Config loaded = load();
            // An unchanged file parses to an equal config, so no listener is called.
            if (!loaded.equals(config)) {
                // The config is swapped before the listeners run, so a listener calling getConfig
                // sees the new value. A throwing listener skips the ones after it, but the swap
                // stays.
                config = loaded;
                listeners.forEach(listener -> listener.accept(loaded));
            }
        } catch (RuntimeException e) {
            // A throwing task would stop the scheduler: keep the held config and try again next time.
            log.warn("Could not reload config", e);
        }
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public void addListener(Consumer<Config> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Consumer<Config> listener) {
        listeners.remove(listener);
    }

    @Override
    public void close() {
        // Cancels future reloads and interrupts a running one without waiting for it to end.
        scheduler.shutdownNow();
    }
}
