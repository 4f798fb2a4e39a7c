/*
 * Points the container at the ObvemexPropertySource definition by name and creates it only when
 * load is called. It also holds the shared metadata instance that the definition uses.
 */
package com.github.obvemex.micronaut;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Exposes {@link BeanDefinitionReference} for property {@link $ObvemexPropertySourceDefinition}.
 */
public class $ObvemexPropertySourceDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Initialising this field triggers registration of the Slf4j and NonNull annotation types.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ObvemexPropertySourceDefinitionClass$$AnnotationMetadata();

    public $ObvemexPropertySourceDefinitionClass() {
        // Both names are strings, so the definition class stays unloaded until load runs.
        super("com.github.obvemex.micronaut.ObvemexPropertySource", "com.github.obvemex.micronaut.$ObvemexPropertySourceDefinition");
    }

    /**
     * A new definition is returned on each call.
     */
    public BeanDefinition load() {
        return new $ObvemexPropertySourceDefinition();
    }

    public Class getBeanDefinitionType() {
        return $ObvemexPropertySourceDefinition.class;
    }

    public Class getBeanType() {
        return ObvemexPropertySource.class;
    }

    /**
     * Shares this instance with the definition's resolveAnnotationMetadata.
     */
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
