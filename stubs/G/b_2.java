// Stand-in for androidx ContextCompat.Api23Impl (shrunk name G.b_2).
package G;

import android.content.Context;

public final class b_2 {
    /** getColor */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    /** getSystemService */
    public static Object b(Context context, Class<?> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** getSystemServiceName */
    public static String c(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }
}
