/*
 * Wraps either a value computed on first access or, through the ValueSource constructor, a
 * ListenerList kept in the initializer field with the source kept in value. getValue runs the
 * stored Function0 once, caches its result and then drops the initializer.
 */
package app.util2;

import client.ValueSource;

import util.ListenerList;

import g5.b_2;
import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Kind 1 holds a lazily computed value; kind 0 holds a listener list and its event source.
public final class LazyValue implements Serializable, b_2 {
    public Object initializer;
    public final int kind;
    public Object value;

    public LazyValue(Function0 initializer) {
        kind = 1;
        this.initializer = initializer;
        value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public Object getValue() {
        if (value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 valueInitializer = (Function0) initializer;
            Intrinsics.checkNotNull(valueInitializer);
            value = valueInitializer.invoke();
            // Clearing the initializer releases it once the result is cached, and later calls skip
            // this block.
            initializer = null;
        }
        return value;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1 -> {
                // Reads the field directly, so printing never forces the value to be computed.
                return value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
            }
            default -> {
                return super.toString();
            }
        }
    }

    public LazyValue(ValueSource source) {
        kind = 0;
        initializer = new ListenerList();
        value = source;
    }
}
