/*
 * Checks that the holder builds its instance only once and hands it to the destroyer on destroy.
 * It also checks that a second destroy does nothing and that a later get builds a new instance.
 */
package com.github.obvemex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AtomicInstanceTest {
    @Test
    void makesOnceAndDestroyEmptiesTheHolder() {
        List<Object> destroyed = new ArrayList<>();
        AtomicInstance<Object> holder = new AtomicInstance<>(destroyed::add);

        Object first = holder.get(Object::new);
        // An instance is already held, so this second supplier is never called.
        assertSame(first, holder.get(Object::new));

        holder.destroy();
        assertEquals(1, destroyed.size());
        assertSame(first, destroyed.get(0));

        holder.destroy();
        assertEquals(1, destroyed.size(), "destroying an empty holder calls nothing");
        assertNotSame(first, holder.get(Object::new));
    }
}
