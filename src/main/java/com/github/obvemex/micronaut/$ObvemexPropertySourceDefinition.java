/*
 * Defines how the container builds ObvemexPropertySource, whose single constructor parameter is a
 * ReloadableConfig. build resolves that argument from the context at index 0 and passes it to the
 * constructor. It then runs injectBean on the new object. The ReloadableConfig it receives is the
 * bean produced through ObvemexBeanFactory. getTypeArgumentsMap reports the generic arguments of
 * the interfaces the bean type implements.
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
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

@SuppressWarnings("unchecked")
class $ObvemexPropertySourceDefinition extends AbstractBeanDefinition<ObvemexPropertySource> implements BeanFactory<ObvemexPropertySource> {
    /**
     * The argument array given here drives the constructor lookups made in build.
     */
    protected $ObvemexPropertySourceDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }

    public $ObvemexPropertySourceDefinition() {
        // Inject is the only declared annotation, with no stereotypes. The one Argument describes
        // a ReloadableConfig parameter named reloadableConfig carrying lombok.NonNull; it sits at
        // index 0.
        this(ObvemexPropertySource.class, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null, null, (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP), null), false, new Argument[]{Argument.of(ReloadableConfig.class, "reloadableConfig", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("lombok.NonNull", Collections.EMPTY_MAP), null, null, (Map) AnnotationUtil.internMapOf("lombok.NonNull", Collections.EMPTY_MAP), null), null)});
    }

    public ObvemexPropertySource build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        // Index 0 refers to the only entry in the argument array. An extra constructor parameter
        // would need a new Argument there and a matching lookup here.
        ReloadableConfig reloadableConfig = (ReloadableConfig)super.getBeanForConstructorArgument(resolutionContext, beanContext, 0);
        // The resolved config is passed straight to the constructor, so whatever it does on null
        // applies.
        ObvemexPropertySource source = new ObvemexPropertySource(reloadableConfig);
        // Injection runs after construction, so injected members are not yet set inside the
        // constructor.
        return (ObvemexPropertySource)this.injectBean(resolutionContext, beanContext, source);
    }

    /**
     * Narrows the context to DefaultBeanContext; any other implementation fails with a
     * ClassCastException.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.injectBean(resolutionContext, (DefaultBeanContext)beanContext, bean);
    }

    /**
     * Returns the shared metadata, which holds Slf4j, unlike the Inject map built in the
     * constructor.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ObvemexPropertySourceDefinitionClass.$ANNOTATION_METADATA;
    }

    public Map getTypeArgumentsMap() {
        // Keys and values alternate in this array. Only Iterable has a type argument, String under
        // the variable name T; the other four interfaces map to null because they take none.
        return CollectionUtils.mapOf(new Object[]{"io.micronaut.context.env.PropertySource", null, "java.io.Closeable", null, "io.micronaut.core.order.Ordered", null, "java.lang.AutoCloseable", null, "java.lang.Iterable", new Argument[]{Argument.of(String.class, "T")}});
    }
}
