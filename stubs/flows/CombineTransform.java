// Stand-in for kotlinx's combine transform lambda: carries the combining function.
package flows;

import functions.CombineFunction;

public final class CombineTransform {
    public final CombineFunction function;

    public CombineTransform(CombineFunction function, coroutine.Continuation continuation, int kind) {
        this.function = function;
    }
}
