package com.github.obvemex.core;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Holds at most one instance, made on first demand; thread-safe.
 *
 * @param <T> type of the instance
 */
public class AtomicInstance<T> {
    private final Consumer<T> destroyer;
    private T instance;

    /**
     * @param destroyer called with the held instance when it is destroyed
     */
    public AtomicInstance(Consumer<T> destroyer) {
        this.destroyer = destroyer;
    }

    /**
     * Returns the held instance, making it with the supplier when none is held.
     *
     * @param supplier makes the instance
     * @return the held instance
     */
    public synchronized T get(Supplier<T> supplier) {
        if (instance == null) {
            instance = supplier.get();
        }
        return instance;
    }

    /**
     * Hands the held instance, if any, to the destroyer and empties the holder.
     */
    public synchronized void destroy() {
        if (instance != null) {
            T old = instance;
            instance = null;
            destroyer.accept(old);
        }
    }
}
