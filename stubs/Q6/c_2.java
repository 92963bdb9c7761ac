// Stand-in for okio.Sink (shrunk name Q6.c_2), on okio.
package Q6;

import okio.Sink;

public final class c_2 {
    public final Sink sink;

    public c_2(Sink sink) {
        this.sink = sink;
    }
}
