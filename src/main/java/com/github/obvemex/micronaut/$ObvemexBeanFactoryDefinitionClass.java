/*
 * Points the container at the ObvemexBeanFactory definition by name and builds it on demand in
 * load. It owns the shared metadata instance that the definition returns from
 * resolveAnnotationMetadata.
 */
package com.github.obvemex.micronaut;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Exposes {@link BeanDefinitionReference} for property {@link $ObvemexBeanFactoryDefinition}.
 */
public class $ObvemexBeanFactoryDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Initialising this field runs the metadata class's static registration of the Slf4j type.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ObvemexBeanFactoryDefinitionClass$$AnnotationMetadata();

    public $ObvemexBeanFactoryDefinitionClass() {
        // The names are strings, so scanning this reference does not load the definition class.
        super("com.github.obvemex.micronaut.ObvemexBeanFactory", "com.github.obvemex.micronaut.$ObvemexBeanFactoryDefinition");
    }

    /**
     * Builds a fresh definition on every call.
     */
    public BeanDefinition load() {
        return new $ObvemexBeanFactoryDefinition();
    }

    public Class getBeanDefinitionType() {
        return $ObvemexBeanFactoryDefinition.class;
    }

    public Class getBeanType() {
        return ObvemexBeanFactory.class;
    }

    /**
     * Same instance the definition returns, so both views of the bean agree on its annotations.
     */
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
