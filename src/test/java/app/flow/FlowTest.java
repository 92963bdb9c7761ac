/*
 * Tests a collector that treats a cancellation coming from the flow itself differently from other
 * failures, and state objects that re-enter their flow when resumed. All tests share one
 * continuation stub whose context is empty and whose resumeWith discards every result, so nothing
 * is ever resumed through it. Each state test passes a lambda as the flow body and records what it
 * received, to show which continuation is handed back into the flow.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.junit.Test;
import kotlin.Unit;

public class FlowTest {
    /**
     * The stub is only passed as a continuation and as the source of a context; resuming it has no
     * effect.
     */
    private final Continuation<Object> continuation = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void aChildCancelledByTheFlowLeavesTheCollectorRunning() {
        ChildCancelAwareCollector collector = new ChildCancelAwareCollector(continuation, continuation.getContext());
        // A ChildCancelledException is reported as handled (true) and leaves the collector
        // running.
        assertTrue(collector.childCancelled(new ChildCancelledException()));
        assertFalse(collector.isCancelled());
        // Any other exception is also reported as handled, but this one marks the collector
        // cancelled.
        assertTrue(collector.childCancelled(new IllegalStateException()));
        assertTrue(collector.isCancelled());
    }

    @Test
    public void resumingAStateReentersItsFlow() {
        Object[] call = new Object[2];
        FlowCollectState state = new FlowCollectState((collector, cont) -> {
            call[0] = collector;
            call[1] = cont;
            return "collected";
        }, null);
        // Resuming with "value" stores it in result, makes label negative, and calls the flow body
        // with the state itself as the continuation, returning whatever the body returns.
        assertEquals("collected", state.k("value"));
        assertEquals("value", state.result);
        assertTrue(state.label < 0);
        assertSame(state, call[1]);
        // This body returns the continuation it was given, so resuming hands back the state object
        // itself.
        FlowResultState result = new FlowResultState((collector, cont) -> cont, null);
        assertSame(result, result.k(null));
        assertTrue(result.label < 0);
        // The no-op collector ignores its value and answers Unit.
        assertSame(Unit.INSTANCE, NoOpCollector.instance.a("ignored", null));
    }
}
