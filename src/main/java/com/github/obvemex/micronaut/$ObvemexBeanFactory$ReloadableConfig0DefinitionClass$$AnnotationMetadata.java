/*
 * Holds the full annotation metadata for the ReloadableConfig producer method, merging the
 * method's own annotations with those of its declaring factory class. When the class is loaded, it
 * makes sure the Slf4j annotation type is registered with DefaultAnnotationMetadata. That type is
 * resolved as a class where possible and by name otherwise.
 */
package com.github.obvemex.micronaut;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

@SuppressWarnings("unchecked")
class $ObvemexBeanFactory$ReloadableConfig0DefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {
        // The check keeps the type from being registered again when another metadata class has
        // already registered it.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("lombok.extern.slf4j.Slf4j")) {
            DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
        }

    }

    public $ObvemexBeanFactory$ReloadableConfig0DefinitionClass$$AnnotationMetadata() {
        // Only the all-annotations map adds Slf4j and Factory to the method's Bean, Singleton and
        // Context. The last map records that Singleton stands for both Context and Factory, and
        // Scope for Singleton, Context and Factory.
        super((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Context", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Context", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Context", "io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton", "io.micronaut.context.annotation.Context", "io.micronaut.context.annotation.Factory")));
    }

    /**
     * Returns a value that refers to the annotation either by its Class object or, failing that,
     * by its fully qualified name.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            // Touching Slf4j.class throws if that class cannot be loaded at run time.
            return new AnnotationClassValue<>(Slf4j.class);
        } catch (Throwable e) {
            // Catching Throwable also covers NoClassDefFoundError, so a missing class degrades to
            // a name-only reference instead of failing class initialisation.
            return new AnnotationClassValue<>("lombok.extern.slf4j.Slf4j");
        }
    }
}
