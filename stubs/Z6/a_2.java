// Stand-in for kotlin.ResultKt (shrunk name Z6.a_2): hands on to it.
package Z6;

public final class a_2 {
    /** throwOnFailure */
    public static void h1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
