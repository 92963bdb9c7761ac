package app.callbacks;

/** A lambda that produces its owner; kind 13 is a fragment owning its view models. */
public final class OwnerProvider implements u5.a_2 {
    private final Object owner;

    public OwnerProvider(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object a() {
        return owner;
    }
}
