// Stand-in for kotlinx's startUndispatchedOrReturn (under a junk shrunk name), handing on to it.
package app.coroutines;

import app.flow.ChildCancelAwareCollector;
import app.flow.CombineBlock;

public final class NtlmMessage {
    public static Object startUndispatched(ChildCancelAwareCollector coroutine, Object receiver, CombineBlock block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
