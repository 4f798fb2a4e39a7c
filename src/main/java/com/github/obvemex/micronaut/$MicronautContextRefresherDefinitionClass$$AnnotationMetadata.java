/*
 * Holds the class-level annotation metadata for MicronautContextRefresher: Slf4j, Context,
 * Singleton and two requirements. When the class initialises, the static block registers Slf4j and
 * NonNull as annotation types, skipping either one whose defaults are already registered. Class
 * values come from helper methods that fall back to the class name when referencing the class
 * throws.
 */
package com.github.obvemex.micronaut;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

/**
 * Metadata for {@link $MicronautContextRefresherDefinitionClass}.
 */
class $MicronautContextRefresherDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {

        // Checking first avoids registering Slf4j again when another metadata class has already
        // done so.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("lombok.extern.slf4j.Slf4j")) {
            DefaultAnnotationMetadata.registerAnnotationType(loadSlf4jClassValue());
        }
        // NonNull is registered even though it appears only on constructor arguments, not in this
        // class's own maps.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("lombok.NonNull")) {
            DefaultAnnotationMetadata.registerAnnotationType(loadNonNullClassValue());
        }

    }
    /**
     * Uses the same fallback as the bean definition: a name string replaces the class reference if
     * referencing ObvemexPropertySource throws.
     */
    static AnnotationClassValue loadObvemexPropertySourceClassValue() {
        try {
            return new AnnotationClassValue(ObvemexPropertySource.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("com.github.obvemex.micronaut.ObvemexPropertySource");
        }
    }

    /**
     * Returns a value holding the Slf4j class, or only its name when the class reference throws,
     * for example because the class cannot be loaded at run time.
     */
    static AnnotationClassValue loadSlf4jClassValue() {
        try {
            return new AnnotationClassValue(Slf4j.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("lombok.extern.slf4j.Slf4j");
        }
    }

    /**
     * Same fallback pattern, applied to NonNull.
     */
    static AnnotationClassValue loadNonNullClassValue() {
        try {
            return new AnnotationClassValue(NonNull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("lombok.NonNull");
        }
    }


    /**
     * Declared and full annotation sets are identical. Both require a ObvemexPropertySource bean and
     * the property obvemex.micronaut.refresh.enabled set to "true", with "false" as its default. The
     * last map says Singleton comes from Context, and Scope from Context and Singleton.
     */
    public $MicronautContextRefresherDefinitionClass$$AnnotationMetadata() {
        // The maps are passed in this order: declared annotations, declared stereotypes, all
        // stereotypes, all annotations, and annotations by stereotype. Both stereotype maps
        // contain only Singleton and Scope.
        super((Map) AnnotationUtil.internMapOf("lombok.extern.slf4j.Slf4j", Collections.emptyMap(), "io.micronaut.context.annotation.Context", Collections.emptyMap(), "javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadObvemexPropertySourceClassValue() })), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "obvemex.micronaut.refresh.enabled", "value", "true", "defaultValue", "false")) })), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("lombok.extern.slf4j.Slf4j", Collections.emptyMap(), "io.micronaut.context.annotation.Context", Collections.emptyMap(), "javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadObvemexPropertySourceClassValue() })), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "obvemex.micronaut.refresh.enabled", "value", "true", "defaultValue", "false")) })), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Context"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Context", "javax.inject.Singleton")));
    }
}
