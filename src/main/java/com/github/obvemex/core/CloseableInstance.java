package com.github.obvemex.core;

import java.io.Closeable;

/**
 * A {@link Closeable} whose {@link #close()} throws no checked exception.
 */
public interface CloseableInstance extends Closeable {
    @Override
    void close();
}
