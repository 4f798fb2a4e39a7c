package com.github.obvemex.core;

import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

/**
 * Implementation utilities
 */
@Slf4j
@UtilityClass
public class ObvemexImplUtils {
    /**
     * Closes the given resource; a failure is logged, not thrown.
     *
     * @param closeable resource to close, may be null
     */
    public void close(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            log.warn("Could not close {}", closeable, e);
        }
    }
}
