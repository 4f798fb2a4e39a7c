/*
 * Holds the metadata for the config factory method, combined with the annotations of its declaring
 * factory class. The static block registers Slf4j as an annotation type, using a class reference
 * or, if that throws, the class name.
 */
package com.github.obvemex.micronaut;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * Metadata for {@link $ObvemexBeanFactory$Config1DefinitionClass}.
 */
class $ObvemexBeanFactory$Config1DefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {

        // Skips registration when Slf4j defaults are already known, so the type is not registered
        // again.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("lombok.extern.slf4j.Slf4j")) {
            DefaultAnnotationMetadata.registerAnnotationType(loadSlf4jClassValue());
        }
    }
    

    /**
     * Falls back to the name string when the Slf4j class reference throws.
     */
    static AnnotationClassValue loadSlf4jClassValue() {
        try {
            return new AnnotationClassValue(Slf4j.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("lombok.extern.slf4j.Slf4j");
        }
    }


    public $ObvemexBeanFactory$Config1DefinitionClass$$AnnotationMetadata() {
        // The declared entries are Bean and Prototype, and the full annotation set adds Slf4j and
        // Factory. The last map shows Singleton coming from Factory, Bean from Prototype, and
        // Scope from Prototype, Factory and Singleton. The declared stereotypes omit Singleton,
        // but the full stereotype set includes it.
        super((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "io.micronaut.context.annotation.Prototype", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "javax.inject.Singleton", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "io.micronaut.context.annotation.Prototype", Collections.emptyMap(), "lombok.extern.slf4j.Slf4j", Collections.emptyMap(), "io.micronaut.context.annotation.Factory", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf("io.micronaut.context.annotation.Prototype"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Prototype", "io.micronaut.context.annotation.Factory", "javax.inject.Singleton")));
    }
}
