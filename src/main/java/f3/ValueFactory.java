package f3;

/** Makes the value that a LazyLookup of kind 2 defers. */
public interface ValueFactory {
    Object create(Object data);
}
