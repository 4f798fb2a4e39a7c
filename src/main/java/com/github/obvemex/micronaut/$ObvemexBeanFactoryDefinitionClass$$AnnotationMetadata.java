/*
 * Holds the class-level annotation metadata for ObvemexBeanFactory: Factory and Slf4j, with
 * Singleton and Scope implied by Factory. Class initialisation registers the Slf4j annotation type
 * once, by class if it loads and by name otherwise.
 */
package com.github.obvemex.micronaut;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

@SuppressWarnings("unchecked")
class $ObvemexBeanFactoryDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {
        // Guarded so that several metadata classes can run the same block without registering the
        // type twice.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("lombok.extern.slf4j.Slf4j")) {
            DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
        }

    }

    public $ObvemexBeanFactoryDefinitionClass$$AnnotationMetadata() {
        // Here the declared maps hold Factory and Slf4j. In the ReloadableConfig metadata they
        // hold only the method's annotations.
        super((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton")));
    }

    /**
     * Tries the Class object first; any Throwable while loading it falls through to the name-only
     * form.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue<>(Slf4j.class);
        } catch (Throwable e) {
            // The name string lets the metadata still refer to the annotation when its class is
            // absent at run time.
            return new AnnotationClassValue<>("lombok.extern.slf4j.Slf4j");
        }
    }
}
