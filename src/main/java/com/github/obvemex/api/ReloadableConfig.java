package com.github.obvemex.api;

import com.typesafe.config.Config;

import java.util.function.Consumer;

/**
 * A Typesafe {@link Config} that is reloaded while the application runs.
 */
public interface ReloadableConfig {
    /**
     * @return the config as it was last loaded
     */
    Config getConfig();

    /**
     * Registers a listener, called with the new config after each reload that changed it.
     *
     * @param listener listener to call
     */
    void addListener(Consumer<Config> listener);

    /**
     * Unregisters a listener given to {@link #addListener(Consumer)}.
     *
     * @param listener listener to remove
     */
    void removeListener(Consumer<Config> listener);
}
