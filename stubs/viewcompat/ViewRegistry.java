// Stand-in for androidx ViewCompat's static state.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static WeakHashMap views;
}
