/*
 * Lets the container learn the bean type and the definition class by name, through a cheap
 * reference. The definition itself is only built when load is called. It also owns the single
 * shared metadata instance that the definition returns.
 */
package com.github.obvemex.micronaut;

import com.github.obvemex.api.ReloadableConfig;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Exposes {@link BeanDefinitionReference} for property {@link $ObvemexBeanFactory$ReloadableConfig0Definition}.
 */
public class $ObvemexBeanFactory$ReloadableConfig0DefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Creating this instance triggers the metadata class's static registration the first time this
     * class is initialised.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ObvemexBeanFactory$ReloadableConfig0DefinitionClass$$AnnotationMetadata();

    public $ObvemexBeanFactory$ReloadableConfig0DefinitionClass() {
        // Both names are plain strings, so the reference can be read without loading either class.
        super("com.github.obvemex.api.ReloadableConfig", "com.github.obvemex.micronaut.$ObvemexBeanFactory$ReloadableConfig0Definition");
    }

    /**
     * Each call returns a new definition object.
     */
    public BeanDefinition load() {
        return new $ObvemexBeanFactory$ReloadableConfig0Definition();
    }

    public Class getBeanDefinitionType() {
        return $ObvemexBeanFactory$ReloadableConfig0Definition.class;
    }

    public Class getBeanType() {
        return ReloadableConfig.class;
    }

    /**
     * Returns the same shared instance as the definition's resolveAnnotationMetadata.
     */
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
