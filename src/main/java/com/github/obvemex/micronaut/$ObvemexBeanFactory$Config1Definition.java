/*
 * Tells Micronaut how to build the Config bean that a factory method on ObvemexBeanFactory
 * produces. The no-arg constructor records the factory type, the method name config and its single
 * ReloadableConfig argument. Build then fetches the factory bean, calls config with the resolved
 * argument and passes the result through injection. The metadata marks the method as Bean and
 * Prototype, so each lookup produces a new Config.
 */
package com.github.obvemex.micronaut;

import com.github.obvemex.api.ReloadableConfig;
import com.typesafe.config.Config;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link Config} produced by {@link ObvemexBeanFactory}.
 */
class $ObvemexBeanFactory$Config1Definition extends AbstractBeanDefinition<Config> implements BeanFactory<Config> {
    @Override
    public Config build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<Config> definition) {
        // Fetches the ObvemexBeanFactory bean from the context and calls its config method with the
        // ReloadableConfig at index 0. The cast requires a DefaultBeanContext.
        Config bean = ((DefaultBeanContext)context).getBean(resolutionContext, ObvemexBeanFactory.class).config((ReloadableConfig)super.getBeanForConstructorArgument(resolutionContext, context, 0));
        // The returned Config passes through injection handling before it reaches the caller.
        return (Config)this.injectBean(resolutionContext, context, bean);
    }

    protected $ObvemexBeanFactory$Config1Definition(Class<Config> type, Class<?> declaringType, String name, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument<?>[] arguments) {
        // Unlike the refresher definition, this form takes a declaring type and a method name,
        // which marks the bean as produced by a method rather than a constructor.
        super(type, declaringType, name, annotationMetadata, requiresReflection, arguments);
    }

    public $ObvemexBeanFactory$Config1Definition() {
        // The argument rc at index 0 is the one build fetches. In the method metadata, Prototype
        // brings in Bean and Scope as stereotypes.
        this(Config.class, ObvemexBeanFactory.class, "config", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "io.micronaut.context.annotation.Prototype", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "io.micronaut.context.annotation.Prototype", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf("io.micronaut.context.annotation.Prototype"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Prototype"))), false, new Argument[] { Argument.of(ReloadableConfig.class, "rc", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("lombok.NonNull", Collections.emptyMap()), null, null, (Map) AnnotationUtil.internMapOf("lombok.NonNull", Collections.emptyMap()), null), null),});
    }
    

    
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Same cast as in build: any context other than a DefaultBeanContext makes this throw
        // ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Class-level metadata comes from the reference class's static field, which also carries
        // the annotations of the declaring factory.
        return $ObvemexBeanFactory$Config1DefinitionClass.$ANNOTATION_METADATA;
    }

    public Map getTypeArgumentsMap() {
        // Records ConfigMergeable as an implemented interface, mapped to null because it has no
        // type arguments.
        return CollectionUtils.mapOf("com.typesafe.config.ConfigMergeable", null);
    }
}
