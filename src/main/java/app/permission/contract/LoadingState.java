/*
 * Result variant that carries a loaded value with value-based equality. Two instances are equal
 * when their values are equal, two null values count as equal, and hashCode uses 0 for a null
 * value.
 */
package app.permission.contract;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingState extends Result {

    public final Object value;

    public LoadingState(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        LoadingState loading = (LoadingState) other;
        return Intrinsics.areEqual(value, loading.value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Loading(value=" + value + ")";
    }
}
