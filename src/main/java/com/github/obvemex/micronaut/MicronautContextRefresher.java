/*
 * Subscribes to a ReloadableConfig at construction. On each reload that reaches it, it has the
 * Micronaut environment re-read its property sources, takes the changed keys, and publishes them
 * in a RefreshEvent. refresh runs on whichever thread calls the listeners.
 */
package com.github.obvemex.micronaut;

import com.github.obvemex.api.ReloadableConfig;
import com.github.obvemex.core.CloseableInstance;
import com.typesafe.config.Config;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;

import java.util.Map;
import java.util.function.Consumer;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

/**
 * Refreshes the Micronaut environment after each reload of the config, and publishes a {@link RefreshEvent}
 * with the changed keys.
 */
@Slf4j
public class MicronautContextRefresher implements CloseableInstance {
    private final ReloadableConfig reloadableConfig;
    private final ApplicationContext ctx;
    /**
     * Kept in a field so that close removes the same object that was added; a new lambda would not
     * match it.
     */
    private final Consumer<Config> listener = config -> refresh();

    public MicronautContextRefresher(@NonNull ReloadableConfig reloadableConfig, @NonNull ApplicationContext ctx) {
        this.reloadableConfig = reloadableConfig;
        this.ctx = ctx;
        reloadableConfig.addListener(listener);
    }

    private void refresh() {
        Map<String, Object> changes = ctx.getEnvironment().refreshAndDiff();
        log.info("Config reloaded, refreshing keys {}", changes.keySet());
        ctx.publishEvent(new RefreshEvent(changes));
    }

    @Override
    public void close() {
        reloadableConfig.removeListener(listener);
    }
}
