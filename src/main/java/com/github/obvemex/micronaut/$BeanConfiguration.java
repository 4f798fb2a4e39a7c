/*
 * Represents the com.github.obvemex.micronaut package as a Micronaut bean configuration. It
 * exposes one shared metadata instance, created once when the class initialises.
 */
package com.github.obvemex.micronaut;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * Bean configuration for package {@code com.github.obvemex.micronaut}.
 */
public class $BeanConfiguration extends AbstractBeanConfiguration {

    /**
     * Bean annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $BeanConfiguration$$AnnotationMetadata();

    /**
     * Default constructor.
     */
    public $BeanConfiguration() {
        // The package name given here sets which package this configuration covers.
        super("com.github.obvemex.micronaut");
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the static instance, so every call yields the same object.
        return $ANNOTATION_METADATA;
    }
}
