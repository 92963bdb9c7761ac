// Stand-in for LicensesDialog's Notices (shrunk name s4.b_2).
package s4;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** mNotices */
    public final List<a_2> c = new ArrayList<>();
}
