package com.github.obvemex.micronaut;

import com.github.obvemex.api.ReloadableConfig;
import com.typesafe.config.Config;

import lombok.NonNull;

/**
 * Factory of the {@link ReloadableConfig} and {@link Config} beans.
 */
public class ObvemexBeanFactory {
    /**
     * @return the reloadable config that the property source reads
     */
    public ReloadableConfig reloadableConfig() {
        return ObvemexPropertySourceLoader.instances().first();
    }

    /**
     * @param rc reloadable config
     * @return its current config
     */
    public Config config(@NonNull ReloadableConfig rc) {
        return rc.getConfig();
    }
}
