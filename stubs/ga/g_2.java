// Stand-in for Shizuku's client (shrunk name ga.g_2): keeps the binder a root service handed over.
package ga;

import android.os.IBinder;

public final class g_2 {
    public static IBinder binder;
    public static String packageName;

    /** onBinderReceived */
    public static void c(IBinder newBinder, String name) {
        binder = newBinder;
        packageName = name;
    }
}
