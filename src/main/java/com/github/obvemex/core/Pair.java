package com.github.obvemex.core;

import lombok.Value;
import lombok.experimental.Accessors;

/**
 * An immutable pair.
 *
 * @param <A> type of the first member
 * @param <B> type of the second member
 */
@Value
@Accessors(fluent = true)
public class Pair<A, B> {
    A first;
    B second;
}
