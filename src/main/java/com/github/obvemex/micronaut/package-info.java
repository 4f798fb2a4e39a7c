/**
 * Marks this package as a Micronaut configuration, grouping its bean definitions.
 */
@Configuration
package com.github.obvemex.micronaut;

import io.micronaut.context.annotation.Configuration;
