// Stand-in for kotlin.coroutines.Continuation (shrunk name k5.d_2).
package k5;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
}
