// Stand-in for Kotlin's Continuation, handing on to a real one.
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    static Continuation of(kotlin.coroutines.Continuation<Object> k) {
        return k instanceof Continuation ? (Continuation) k : new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return k.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                k.resumeWith(result);
            }
        };
    }
}
