// Stand-in for Shizuku's SystemServiceHelper (shrunk name ga.k_2): system binders by name.
package ga;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class k_2 {
    /** binder cache */
    public static final HashMap a = new HashMap();
    /** ServiceManager.getService(String) */
    public static final Method b = getService();

    private static Method getService() {
        try {
            return Class.forName("android.os.ServiceManager").getMethod("getService", String.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
