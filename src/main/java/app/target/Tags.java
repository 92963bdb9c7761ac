/*
 * Immutable wrapper around a tag map whose equality, hash and string form all come from the map.
 * EMPTY wraps an empty map for the no-tags case.
 */
package app.target;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class Tags {

    public static final Tags EMPTY = new Tags(MapsKt.emptyMap());
    public final Map tags;

    public Tags(Map tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tags)) return false;
        return Intrinsics.areEqual(tags, ((Tags) other).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "Tags(tags=" + tags + ")";
    }
}
