// Stand-in for kotlinx.coroutines.Job (shrunk name E5.j0_2).
package E5;

import java.util.concurrent.CancellationException;

public interface j0_2 {
    /** cancel */
    void b(CancellationException cause);
}
