// Stand-in for the shrinker's string-building outlines (shrunk name u4.a_2).
package u4;

public final class a_2 {
    public static String e(String a, String b, String c) {
        return a + b + c;
    }

    public static String b(Throwable t, StringBuilder sb) {
        return sb.append(t.getMessage()).toString();
    }
}
