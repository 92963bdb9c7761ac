package app.flow;

import H5.b_2;

import kotlin.Unit;

import k5.d_2;

/**
 * Shared stateless instance; a() ignores every value and returns Unit.INSTANCE immediately.
 */
public final class NoOpCollector implements b_2 {
    public static final NoOpCollector instance = new NoOpCollector();

    @Override
    public final Object a(Object value, d_2 continuation) {
        return Unit.INSTANCE;
    }
}
