package com.github.obvemex.micronaut;

import com.github.obvemex.core.AtomicInstance;
import com.github.obvemex.core.CloseableReloadableConfig;
import com.github.obvemex.core.Pair;
import com.github.obvemex.core.ObvemexImplUtils;

import lombok.experimental.UtilityClass;

/**
 * Micronaut utilities
 */
@UtilityClass
public class Utils {
    /**
     * A single static holder for the whole class loader. Its destroy callback closes both members
     * of the pair.
     */
    private static final AtomicInstance<Pair<CloseableReloadableConfig, ObvemexPropertySource>> instanceHolder =
            new AtomicInstance<>(Utils::destroyInstanceHolder);

    /**
     * Get static atomic instance holder, to make sure that only one instance of {@link ReloadableConfig} and
     * {@link ObvemexPropertySource} are created from single configuration.
     *
     * @return instance holder
     */
    AtomicInstance<Pair<CloseableReloadableConfig, ObvemexPropertySource>> instanceHolder() {
        return instanceHolder;
    }

    /**
     * Destroy property source beans in instance holder.
     *
     * @param beans pair of instances
     */
    private void destroyInstanceHolder(Pair<CloseableReloadableConfig, ObvemexPropertySource> beans) {
        // The property source is closed before the config it was paired with.
        ObvemexImplUtils.close(beans.second());
        ObvemexImplUtils.close(beans.first());
    }
}
