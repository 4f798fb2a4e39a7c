/*
 * Serves as the reference entry for the Config bean: Micronaut reads its bean type and metadata
 * without loading the full definition, and calls load when it needs the definition. Unlike the
 * refresher reference, it does not override isContextScope.
 */
package com.github.obvemex.micronaut;

import com.typesafe.config.Config;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Bean definition reference for {@link Config} produced by {@link ObvemexBeanFactory}.
 */
public class $ObvemexBeanFactory$Config1DefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Bean annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ObvemexBeanFactory$Config1DefinitionClass$$AnnotationMetadata();

    public $ObvemexBeanFactory$Config1DefinitionClass() {
        // Names Config as the bean type and gives the definition class that load returns.
        super("com.typesafe.config.Config","com.github.obvemex.micronaut.$ObvemexBeanFactory$Config1Definition");
    }

    @Override
    public BeanDefinition load() {
        // Returns a new definition object on each call.
        return new $ObvemexBeanFactory$Config1Definition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ObvemexBeanFactory$Config1Definition.class;
    }

    @Override
    public Class getBeanType() {
        // Reports the Config interface as the bean type, not the factory class that produces it.
        return Config.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
