/*
 * Builds the annotation metadata for the package-level bean configuration. Configuration is listed
 * both as a declared annotation and among all annotations, and there are no stereotypes.
 */
package com.github.obvemex.micronaut;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Annotation metadata for {@link $BeanConfiguration}.
 */
class $BeanConfiguration$$AnnotationMetadata extends DefaultAnnotationMetadata {
    public $BeanConfiguration$$AnnotationMetadata() {
        // The first and fourth maps hold the same single entry with no members. The null slots
        // leave the stereotype and by-stereotype tables empty.
        super(
                (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Configuration", Collections.emptyMap()),
                null,
                null,
                (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Configuration", Collections.emptyMap()),
                null);
    }
}
