// Stand-in for LicensesDialog's LicenseResolver (shrunk name q4.a_2): the licenses by key.
package q4;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    /** sLicenses */
    public static final Map<String, r4.a_2> a = new HashMap<>();

    static {
        a.put("apache2", new r4.a_2("Apache Software License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"));
        a.put("mit", new r4.a_2("MIT License", "https://opensource.org/licenses/MIT"));
        a.put("bsd3", new r4.a_2("BSD 3-Clause License", "https://opensource.org/licenses/BSD-3-Clause"));
    }
}
