// Stand-in for okio.Pipe, a shrunk class merged with others (shrunk name H6.e_2), on okio.
package H6;

import okio.Pipe;

public class e_2 {
    public final Pipe pipe = new Pipe(64 * 1024);
    /** sink */
    public final Object g = new Q6.c_2(pipe.sink());

    public e_2(int kind) {
    }
}
