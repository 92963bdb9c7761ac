// Stand-in for kotlinx's FlowCollector.
package flows;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {}
