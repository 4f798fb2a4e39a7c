/*
 * A reference Micronaut can inspect without building the loader definition. It reports bean and
 * definition types and the shared metadata, and load creates the definition only on request.
 */
package com.github.obvemex.micronaut;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $ObvemexPropertySourceLoaderDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Also returned by the definition's resolveAnnotationMetadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $ObvemexPropertySourceLoaderDefinitionClass$$AnnotationMetadata();

  public $ObvemexPropertySourceLoaderDefinitionClass() {
    super("com.github.obvemex.micronaut.ObvemexPropertySourceLoader","com.github.obvemex.micronaut.$ObvemexPropertySourceLoaderDefinition");
  }

  public BeanDefinition load() {
    return new $ObvemexPropertySourceLoaderDefinition();
  }

  public Class getBeanDefinitionType() {
    return $ObvemexPropertySourceLoaderDefinition.class;
  }

  public Class getBeanType() {
    return ObvemexPropertySourceLoader.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
