package D6;

import kotlin.jvm.functions.Function0;

/** A lambda of the view-model lookup; kind 1 produces the owner by calling the function it holds. */
public final class o_2 implements Function0<Object> {
    private final Object target;

    public o_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((Function0) target).invoke();
    }
}
