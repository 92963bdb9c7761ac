/*
 * Holds two values with value equality: two pairs are equal when their first values and their
 * second values are each equal, two nulls counting as equal, and the hash combines both, so pairs
 * work as map keys.
 */
package app.tuples;

import java.util.Objects;

/** Two values. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && Objects.equals(first, ((ValuePair) other).first)
                && Objects.equals(second, ((ValuePair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
