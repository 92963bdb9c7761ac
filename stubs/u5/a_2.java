// Stand-in for kotlin.jvm.functions.Function0 (shrunk name u5.a_2).
package u5;

public interface a_2 {
    Object a();
}
