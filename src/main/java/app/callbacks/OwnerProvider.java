package app.callbacks;

import kotlin.jvm.functions.Function0;

/** A lambda that produces its owner; kind 13 is a fragment owning its view models. */
public final class OwnerProvider implements Function0 {
    private final Object owner;

    public OwnerProvider(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
