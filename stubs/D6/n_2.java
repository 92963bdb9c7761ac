// Stand-in for an OkHttp lambda (shrunk name D6.n_2): kind 0 gives the captured list (Handshake's peer certificates).
package D6;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    public final int kind;
    public final Object captured;

    public n_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return captured;
    }
}
