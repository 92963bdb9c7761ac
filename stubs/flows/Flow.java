// Stand-in for kotlinx's Flow: collect hands on to execute.
package flows;

import coroutine.Continuation;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    Object execute(FlowCollector collector, Continuation continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        FlowCollector c = collector instanceof FlowCollector ? (FlowCollector) collector : collector::emit;
        return execute(c, Continuation.of((kotlin.coroutines.Continuation<Object>) (Object) continuation));
    }
}
