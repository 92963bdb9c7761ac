// Stand-in for kotlinx's combineInternal block: combines two flows through kotlinx's combine.
package app.flow;

import flows.CombineTransform;
import flows.Flow;
import flows.FlowCollector;
import flows.NullArrayFactory;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class CombineBlock implements Function2<Object, Object, Object> {
    public final Flow[] flows;
    public final CombineTransform transform;
    public final FlowCollector collector;

    public CombineBlock(Flow[] flows, NullArrayFactory factory, CombineTransform transform, FlowCollector collector, coroutine.Continuation continuation) {
        this.flows = flows;
        this.transform = transform;
        this.collector = collector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // Only the first two flows combine here; kotlinx's combineInternal combines every flow in
        // the array.
        return FlowKt.combine(flows[0], flows[1], transform.function).collect(collector, (kotlin.coroutines.Continuation<Object>) continuation);
    }
}
