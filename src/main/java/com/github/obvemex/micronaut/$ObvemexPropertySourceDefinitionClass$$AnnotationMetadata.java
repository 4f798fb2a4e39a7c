/*
 * Holds the class-level metadata for ObvemexPropertySource, with only Slf4j as an annotation and
 * no stereotypes. Class initialisation registers two annotation types: Slf4j for the class and
 * NonNull for the constructor parameter. Each is referred to by class if it loads and by name if
 * not.
 */
package com.github.obvemex.micronaut;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

@SuppressWarnings("unchecked")
class $ObvemexPropertySourceDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {
        // Each registration is guarded on its own, so one type already being present does not skip
        // the other.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("lombok.extern.slf4j.Slf4j")) {
            DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
        }

        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("lombok.NonNull")) {
            DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
        }

    }

    /**
     * Stereotype maps are null, so this bean picks up no scope annotation through this metadata.
     */
    public $ObvemexPropertySourceDefinitionClass$$AnnotationMetadata() {
        super((Map) AnnotationUtil.internMapOf("lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP), null, null, (Map) AnnotationUtil.internMapOf("lombok.extern.slf4j.Slf4j", Collections.EMPTY_MAP), null);
    }

    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue<>(Slf4j.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("lombok.extern.slf4j.Slf4j");
        }
    }

    /**
     * Same fallback as for Slf4j: a failure to load NonNull.class yields a reference holding only
     * the annotation's name.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue<>(NonNull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("lombok.NonNull");
        }
    }
}
