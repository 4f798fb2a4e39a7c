/*
 * Registers the ReloadableConfig bean, which comes from calling reloadableConfig() on the
 * ObvemexBeanFactory bean rather than from a constructor. When the container asks for a
 * ReloadableConfig, build first resolves the factory bean from the same context. It then calls the
 * producer method and passes the result through injectBean. The constructor records the produced
 * type, the declaring factory type and the method name. resolveAnnotationMetadata instead hands
 * back the shared metadata held by the reference class.
 */
package com.github.obvemex.micronaut;

import com.github.obvemex.api.ReloadableConfig;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Definition of the ReloadableConfig bean produced by the reloadableConfig() method of
 * ObvemexBeanFactory.
 */
@SuppressWarnings("unchecked")
class $ObvemexBeanFactory$ReloadableConfig0Definition extends AbstractBeanDefinition<ReloadableConfig> implements BeanFactory<ReloadableConfig> {
    /**
     * Each call resolves the factory bean through the resolution context, so the factory and its
     * own dependencies are built first if they do not exist yet.
     */
    public ReloadableConfig build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        // The cast means this definition only works with a DefaultBeanContext; any other
        // BeanContext implementation fails here with a ClassCastException.
        ObvemexBeanFactory factory = ((DefaultBeanContext)beanContext).getBean(resolutionContext, ObvemexBeanFactory.class);
        // injectBean runs on the object the factory method returned, so a null return from
        // reloadableConfig() is passed on as is.
        return (ReloadableConfig)this.injectBean(resolutionContext, beanContext, factory.reloadableConfig());
    }

    /**
     * Takes the factory-method form of the superclass constructor, which keeps the declaring type
     * and method name as well as the produced type.
     */
    protected $ObvemexBeanFactory$ReloadableConfig0Definition(Class producedType, Class declaringType, String methodName, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        super(producedType, declaringType, methodName, annotationMetadata, requiresReflection, arguments);
    }

    public $ObvemexBeanFactory$ReloadableConfig0Definition() {
        // The five maps list declared annotations, declared stereotypes, all stereotypes, all
        // annotations, and which annotations each stereotype stands for; Singleton is reached
        // through Context. Reflection is off, and the argument array is null because
        // reloadableConfig() takes no parameters.
        this(ReloadableConfig.class, ObvemexBeanFactory.class, "reloadableConfig", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Context", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Context", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Context"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton", "io.micronaut.context.annotation.Context"))), false, null);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        // Only narrows the context to DefaultBeanContext before delegating, with the same cast
        // failure as in build.
        return super.injectBean(resolutionContext, (DefaultBeanContext)beanContext, bean);
    }

    /**
     * This metadata also carries the factory class's Factory and Slf4j annotations, so it is wider
     * than the map built in the no-argument constructor.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ObvemexBeanFactory$ReloadableConfig0DefinitionClass.$ANNOTATION_METADATA;
    }
}
