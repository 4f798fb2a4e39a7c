/*
 * Tells Micronaut how to create and dispose of the MicronautContextRefresher bean. The no-arg
 * constructor records two constructor arguments in order, a ReloadableConfig and an
 * ApplicationContext, and the protected constructor registers close() as the pre-destroy method.
 * When the context needs the bean, build resolves both arguments by index, constructs the instance
 * and passes it through injection. On shutdown, dispose runs pre-destroy handling and then closes
 * the instance. Class-level metadata is not built here but read from the static field of the
 * matching reference class.
 */
package com.github.obvemex.micronaut;

import com.github.obvemex.api.ReloadableConfig;
import com.github.obvemex.core.CloseableInstance;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link MicronautContextRefresher}.
 */
class $MicronautContextRefresherDefinition extends AbstractBeanDefinition<MicronautContextRefresher> implements BeanFactory<MicronautContextRefresher>, DisposableBeanDefinition<MicronautContextRefresher> {
    /**
     * Prefers a value holding the class itself. If referencing ObvemexPropertySource throws
     * anything, for example because the class cannot be loaded, it returns a value holding only
     * the class name, so the metadata can still be built.
     */
    static AnnotationClassValue loadObvemexPropertySourceClassValue() {
        try {
            return new AnnotationClassValue(ObvemexPropertySource.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("com.github.obvemex.micronaut.ObvemexPropertySource");
        }
    }

    /**
     * Passes the bean type, metadata, reflection flag and constructor arguments straight through.
     * The pre-destroy hook is then registered on top of them.
     */
    protected $MicronautContextRefresherDefinition(Class<MicronautContextRefresher> type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument<?>[] constructorArguments) {
        super(type, annotationMetadata, requiresReflection, constructorArguments);
        // Registers CloseableInstance.close(), which takes no arguments, as the pre-destroy
        // method, with the class-level metadata attached. That metadata says: Context and
        // Singleton scope, a ObvemexPropertySource bean must exist, and
        // obvemex.micronaut.refresh.enabled must be "true". Its default is "false", so the bean
        // stays off unless the property is set.
        super.addPreDestroy(CloseableInstance.class, "close", null, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("lombok.extern.slf4j.Slf4j", Collections.emptyMap(), "io.micronaut.context.annotation.Context", Collections.emptyMap(), "javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadObvemexPropertySourceClassValue() })), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "obvemex.micronaut.refresh.enabled", "value", "true", "defaultValue", "false")) })), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("lombok.extern.slf4j.Slf4j", Collections.emptyMap(), "io.micronaut.context.annotation.Context", Collections.emptyMap(), "javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadObvemexPropertySourceClassValue() })), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "obvemex.micronaut.refresh.enabled", "value", "true", "defaultValue", "false")) })), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Context"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Context", "javax.inject.Singleton"))), false);
    }

    public $MicronautContextRefresherDefinition() {
        // Declares reloadableConfig at index 0 and ctx at index 1, each with NonNull metadata.
        // This order must match the indexes used in build. The metadata passed here lists Inject
        // as its declared annotation, along with the class annotations. The false flag means
        // construction does not require reflection.
        this(MicronautContextRefresher.class, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.emptyMap()), null, (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.emptyMap(), "lombok.extern.slf4j.Slf4j", Collections.emptyMap(), "io.micronaut.context.annotation.Context", Collections.emptyMap(), "javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadObvemexPropertySourceClassValue() })), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "obvemex.micronaut.refresh.enabled", "value", "true", "defaultValue", "false")) })), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Context"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Context", "javax.inject.Singleton"))), false, new Argument[] { Argument.of(ReloadableConfig.class, "reloadableConfig", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("lombok.NonNull", Collections.emptyMap()), null, null, (Map) AnnotationUtil.internMapOf("lombok.NonNull", Collections.emptyMap()), null), null),Argument.of(ApplicationContext.class, "ctx", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("lombok.NonNull", Collections.emptyMap()), null, null, (Map) AnnotationUtil.internMapOf("lombok.NonNull", Collections.emptyMap()), null), null),});
    }
    

    
    @Override
    public MicronautContextRefresher build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<MicronautContextRefresher> definition) {
        // Index 0 is cast to ReloadableConfig and index 1 to ApplicationContext. If the argument
        // array were reordered, these casts would throw ClassCastException.
        MicronautContextRefresher bean = new MicronautContextRefresher((ReloadableConfig)super.getBeanForConstructorArgument(resolutionContext, context, 0),(ApplicationContext)super.getBeanForConstructorArgument(resolutionContext, context, 1));
        // The new instance goes through injection handling before it is returned to the caller.
        return (MicronautContextRefresher)this.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Casts the context to DefaultBeanContext in order to call the superclass overload. A
        // BeanContext of any other type makes this throw ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    @Override
    public MicronautContextRefresher dispose(BeanResolutionContext resolutionContext, BeanContext context, MicronautContextRefresher instance) {
        // Superclass pre-destroy handling runs before close() is called directly.
        super.preDestroy(resolutionContext, (DefaultBeanContext)context, instance);
        instance.close();
        // Returns the same instance that was passed in, now closed.
        return instance;
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Reuses the reference class's static metadata, so the definition and its reference report
        // the same class-level annotations.
        return $MicronautContextRefresherDefinitionClass.$ANNOTATION_METADATA;
    }

    public Map getTypeArgumentsMap() {
        // Lists the interfaces the bean implements, Closeable and AutoCloseable, each mapped to
        // null because neither has type arguments.
        return CollectionUtils.mapOf("java.io.Closeable", null, "java.lang.AutoCloseable", null);
    }
}
