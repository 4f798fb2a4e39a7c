/*
 * Defines how the container creates the ObvemexBeanFactory bean itself. The ReloadableConfig
 * definition needs this bean before it can call the producer method. build constructs the factory
 * with its no-argument constructor and then runs injectBean on it. Annotation metadata comes from
 * the static instance held by the reference class.
 */
package com.github.obvemex.micronaut;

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

@SuppressWarnings("unchecked")
class $ObvemexBeanFactoryDefinition extends AbstractBeanDefinition<ObvemexBeanFactory> implements BeanFactory<ObvemexBeanFactory> {
    /**
     * Takes the plain-type form of the superclass constructor, with no declaring method.
     */
    protected $ObvemexBeanFactoryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }

    public $ObvemexBeanFactoryDefinition() {
        // Declared annotations and declared stereotypes are null. Factory and Slf4j appear among
        // all annotations, and Singleton and Scope are stereotypes reached through Factory. There
        // is no argument array because the constructor takes no parameters.
        this(ObvemexBeanFactory.class, new DefaultAnnotationMetadata(null, null, (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton"))), false, null);
    }

    public ObvemexBeanFactory build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        // The factory has no constructor dependencies, so nothing is resolved from the context
        // before it is created.
        ObvemexBeanFactory factory = new ObvemexBeanFactory();
        // Any field or method injection on the factory happens here, before it is handed back to
        // callers such as the ReloadableConfig definition.
        return (ObvemexBeanFactory)this.injectBean(resolutionContext, beanContext, factory);
    }

    /**
     * Only narrows the context to DefaultBeanContext, so any other context type fails with a
     * ClassCastException.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.injectBean(resolutionContext, (DefaultBeanContext)beanContext, bean);
    }

    /**
     * The shared instance comes from the reference class rather than the map built in the
     * constructor.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ObvemexBeanFactoryDefinitionClass.$ANNOTATION_METADATA;
    }
}
