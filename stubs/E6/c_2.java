// Stand-in for OkHttp internal Util (shrunk name E6.c_2).
package E6;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    /** immutableListOf */
    public static List k(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
