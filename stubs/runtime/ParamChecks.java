// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.ParamChecks: hands on to v5.j.
package runtime;

import v5.j;

public final class ParamChecks {
    public static void checkParameter(String name, Object value) {
        j.e(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        j.d(expression, value);
    }

    public static void checkNotNull(Object value) {
        j.b(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return j.a(first, second);
    }
}
