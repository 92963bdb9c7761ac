// Stand-in for kotlin.coroutines.EmptyCoroutineContext (shrunk name k5.j).
package k5;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j {
    /** INSTANCE */
    public static final EmptyCoroutineContext c = EmptyCoroutineContext.INSTANCE;
}
