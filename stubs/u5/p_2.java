// Stand-in for kotlin.jvm.functions.Function2 (shrunk name u5.p_2).
package u5;

public interface p_2 {
    Object g(Object first, Object second);
}
