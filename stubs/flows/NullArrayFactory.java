// Stand-in for kotlinx's nullArrayFactory.
package flows;

public final class NullArrayFactory implements kotlin.jvm.functions.Function0<Object> {
    public static final NullArrayFactory INSTANCE = new NullArrayFactory();

    @Override
    public Object invoke() {
        return null;
    }
}
