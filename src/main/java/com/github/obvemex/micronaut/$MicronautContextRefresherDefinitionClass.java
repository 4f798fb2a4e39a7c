/*
 * Lets Micronaut find MicronautContextRefresher without building its full definition. It exposes
 * the bean type, the definition type and the shared metadata, and creates the definition only when
 * load is called.
 */
package com.github.obvemex.micronaut;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Bean definition reference for {@link MicronautContextRefresher}.
 */
public class $MicronautContextRefresherDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Bean annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $MicronautContextRefresherDefinitionClass$$AnnotationMetadata();

    public $MicronautContextRefresherDefinitionClass() {
        // The first name is the bean type. The second is the definition class that load creates.
        super("com.github.obvemex.micronaut.MicronautContextRefresher","com.github.obvemex.micronaut.$MicronautContextRefresherDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call returns a fresh definition object.
        return new $MicronautContextRefresherDefinition();
    }

    @Override
    public boolean isContextScope() {
        // Reports context scope, which matches the Context annotation in the metadata, so the bean
        // is created when the context starts.
        return true;
    }

    @Override
    public Class getBeanDefinitionType() {
        return $MicronautContextRefresherDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return MicronautContextRefresher.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
