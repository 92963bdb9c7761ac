// Stand-in for BouncyCastle crypto.ec.CustomNamedCurves (shrunk name o8.b_2): its curves by identifier.
package o8;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.crypto.ec.CustomNamedCurves;

public final class b_2 {
    public static final Map oidToCurve = new HashMap();

    static {
        for (Enumeration names = CustomNamedCurves.getNames(); names.hasMoreElements(); ) {
            String name = (String) names.nextElement();
            if (CustomNamedCurves.getOID(name) != null) {
                oidToCurve.put(CustomNamedCurves.getOID(name), new i8.i_2(CustomNamedCurves.getByNameLazy(name)));
            }
        }
    }
}
