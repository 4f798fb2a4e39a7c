/*
 * Holds the loader bean's annotation metadata: Singleton and Slf4j, with Singleton grouped under
 * the javax.inject.Scope stereotype. A static block registers Slf4j as an annotation type. It
 * loads the class through a helper that falls back to the plain name when the class cannot be
 * loaded.
 */
package com.github.obvemex.micronaut;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

class $ObvemexPropertySourceLoaderDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
  static {
    // Skips registration when defaults for Slf4j are already registered.
    if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("lombok.extern.slf4j.Slf4j")) {
       DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
    }
  }

  public $ObvemexPropertySourceLoaderDefinitionClass$$AnnotationMetadata() {
    super((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
  }

  static AnnotationClassValue $micronaut_load_class_value_0() {
     try {
           return new AnnotationClassValue(lombok.extern.slf4j.Slf4j.class);
     } catch (Throwable e) {
           // Catching Throwable also covers NoClassDefFoundError when Slf4j is missing at runtime.
           return new AnnotationClassValue("lombok.extern.slf4j.Slf4j");
     }
  }
}
