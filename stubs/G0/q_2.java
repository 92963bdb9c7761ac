// Stand-in for dav4jvm Property.Name (shrunk name G0.q_2).
package G0;

import java.util.Objects;

public final class q_2 {
    public final String namespace, name;

    public q_2(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && Objects.equals(namespace, ((q_2) other).namespace)
                && Objects.equals(name, ((q_2) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, name);
    }
}
