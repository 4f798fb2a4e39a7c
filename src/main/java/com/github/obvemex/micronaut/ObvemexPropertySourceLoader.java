/*
 * Gives Micronaut the shared property source for its default resource, and parses any .conf file
 * it is handed into a flat map of keys to values. The reloadable config and its property source
 * are made together once and kept in the holder from Utils.instanceHolder(). The loader, the bean
 * factory and the tests therefore share one pair until close empties the holder.
 */
package com.github.obvemex.micronaut;

import com.github.obvemex.core.CloseableInstance;
import com.github.obvemex.core.CloseableReloadableConfig;
import com.github.obvemex.core.Pair;
import com.typesafe.config.ConfigFactory;

import io.micronaut.context.env.Environment;
import io.micronaut.context.env.PropertySource;
import io.micronaut.context.env.PropertySourceLoader;
import io.micronaut.core.io.ResourceLoader;
import io.micronaut.core.order.Ordered;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Micronaut {@link PropertySourceLoader} that gives the environment's {@code application} properties from the
 * shared {@link ObvemexPropertySource}, and reads {@code .conf} files as HOCON.
 */
public class ObvemexPropertySourceLoader implements PropertySourceLoader, Ordered, CloseableInstance {
    /**
     * @return the shared reloadable config and property source, made on first use
     */
    static Pair<CloseableReloadableConfig, ObvemexPropertySource> instances() {
        // The supplier runs only while the holder is empty, and it builds the source over the
        // config made with it, so the two always belong together.
        return Utils.instanceHolder().get(() -> {
            CloseableReloadableConfig config = new CloseableReloadableConfig();
            return new Pair<>(config, new ObvemexPropertySource(config));
        });
    }

    @Override
    public Optional<PropertySource> load(String resourceName, ResourceLoader resourceLoader, String environmentName) {
        // Only the default "application" name with no environment is served. Environment-specific
        // names get nothing, so the single shared source is added once.
        if (environmentName != null || !Environment.DEFAULT_NAME.equals(resourceName)) {
            return Optional.empty();
        }
        return Optional.of(instances().second());
    }

    @Override
    public Map<String, Object> read(String name, InputStream input) {
        Map<String, Object> properties = new LinkedHashMap<>();
        // resolve() applies substitutions, and entrySet gives leaf paths as dotted keys; for
        // example, extra { answer = 42 } becomes "extra.answer" mapped to the Integer 42. A parse
        // error propagates as an exception.
        ConfigFactory.parseReader(new InputStreamReader(input, StandardCharsets.UTF_8)).resolve().entrySet()
                .forEach(entry -> properties.put(entry.getKey(), entry.getValue().unwrapped()));
        return properties;
    }

    @Override
    public Set<String> getExtensions() {
        return Collections.singleton("conf");
    }

    @Override
    public void close() {
        // Empties the shared holder, so that the next call to instances() builds a fresh config
        // and property source.
        Utils.instanceHolder().destroy();
    }
}
