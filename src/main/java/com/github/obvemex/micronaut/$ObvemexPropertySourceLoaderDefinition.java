/*
 * Tells Micronaut how to create and tear down the ObvemexPropertySourceLoader bean. The public
 * no-argument constructor passes the bean class and singleton-scope metadata to the protected
 * constructor, which also registers close on CloseableInstance as a pre-destroy hook. build
 * creates the loader with new and passes it through injectBean. dispose runs the registered
 * pre-destroy steps and then calls close directly. Metadata comes from the constant shared with
 * the reference class.
 */
package com.github.obvemex.micronaut;

import com.github.obvemex.core.CloseableInstance;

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
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for ObvemexPropertySourceLoader: it creates the loader, runs injection on it, and
 * on disposal runs pre-destroy hooks before closing it.
 */
class $ObvemexPropertySourceLoaderDefinition extends AbstractBeanDefinition<ObvemexPropertySourceLoader> implements BeanFactory<ObvemexPropertySourceLoader>, DisposableBeanDefinition<ObvemexPropertySourceLoader> {
  protected $ObvemexPropertySourceLoaderDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection,
      Argument[] arguments) {
    super(beanType, metadata, requiresReflection, arguments);
    // The null argument array means close takes no parameters, and the final false says the hook
    // is called without reflection.
    super.addPreDestroy(CloseableInstance.class, "close", null, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false);
  }

  public $ObvemexPropertySourceLoaderDefinition() {
    // Declared annotations are null. The full set holds Singleton and Slf4j, with Singleton listed
    // under the javax.inject.Scope stereotype, which makes the bean a singleton. The null argument
    // list matches the no-argument constructor that build calls.
    this(ObvemexPropertySourceLoader.class, new DefaultAnnotationMetadata(null,null,(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false, null);
  }

  public ObvemexPropertySourceLoader build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
    return (ObvemexPropertySourceLoader) injectBean(resolutionContext, beanContext, new ObvemexPropertySourceLoader());
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
    // The superclass method needs a DefaultBeanContext, so any other BeanContext implementation
    // fails here with a ClassCastException.
    return super.injectBean(resolutionContext, (DefaultBeanContext) beanContext, bean);
  }

  public ObvemexPropertySourceLoader dispose(BeanResolutionContext resolutionContext, BeanContext beanContext, ObvemexPropertySourceLoader bean) {
    // Pre-destroy hooks, including the close hook registered in the constructor, run before the
    // explicit close below.
    super.preDestroy(resolutionContext, (DefaultBeanContext) beanContext, bean);
    bean.close();
    return bean;
  }

  /**
   * Uses the shared constant, so the definition and its reference report one metadata instance.
   */
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ObvemexPropertySourceLoaderDefinitionClass.$ANNOTATION_METADATA;
  }

  /**
   * Maps each interface the loader is exposed as to null, so no generic type arguments are
   * recorded for any of them.
   */
  public Map getTypeArgumentsMap() {
    return CollectionUtils.mapOf("io.micronaut.context.env.PropertySourceLoader", null, "io.micronaut.context.env.PropertySourceReader", null, "java.io.Closeable", null, "io.micronaut.core.order.Ordered", null, "io.micronaut.context.env.PropertySourceLocator", null, "io.micronaut.core.util.Toggleable", null, "java.lang.AutoCloseable", null);
  }
}
