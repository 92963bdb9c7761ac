// Stand-in for a three-part map key.
package collections;

import java.util.Objects;

public final class CompositeKey {
    private final String first;
    private final String second;
    private final String third;

    public CompositeKey(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CompositeKey)) {
            return false;
        }
        CompositeKey key = (CompositeKey) other;
        return Objects.equals(first, key.first) && Objects.equals(second, key.second) && Objects.equals(third, key.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
