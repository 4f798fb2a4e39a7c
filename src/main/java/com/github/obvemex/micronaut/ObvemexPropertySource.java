package com.github.obvemex.micronaut;

import com.github.obvemex.api.ReloadableConfig;
import com.github.obvemex.core.CloseableInstance;
import com.typesafe.config.Config;

import io.micronaut.context.env.PropertySource;

import java.util.Iterator;
import java.util.Map;

import lombok.NonNull;

/**
 * Micronaut {@link PropertySource} over the current config of a {@link ReloadableConfig}, so that a refreshed
 * environment sees the reloaded values.
 */
public class ObvemexPropertySource implements PropertySource, CloseableInstance {
    private final ReloadableConfig reloadableConfig;

    public ObvemexPropertySource(@NonNull ReloadableConfig reloadableConfig) {
        this.reloadableConfig = reloadableConfig;
    }

    @Override
    public String getName() {
        return "obvemex";
    }

    @Override
    public Object get(String key) {
        Config config = reloadableConfig.getConfig();
        return config.hasPath(key) ? config.getValue(key).unwrapped() : null;
    }

    @Override
    public Iterator<String> iterator() {
        return reloadableConfig.getConfig().entrySet().stream().map(Map.Entry::getKey).iterator();
    }

    /**
     * Holds nothing of its own: the reloadable config is closed by whoever opened it.
     */
    @Override
    public void close() {
    }
}
