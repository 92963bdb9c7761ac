// Stand-in for an OkHttp lambda (shrunk name D6.n_2): kind 0 gives the captured list (Handshake's peer certificates).
package D6;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    public final int a;
    public final Object b;

    public n_2(int kind, Object captured) {
        a = kind;
        b = captured;
    }

    @Override
    public Object invoke() {
        return b;
    }
}
