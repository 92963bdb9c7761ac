// Stand-in for kotlin.collections.EmptyMap (shrunk name h5.r).
package h5;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class r {
    public static final Map c = MapsKt.emptyMap();

    private r() {
    }
}
