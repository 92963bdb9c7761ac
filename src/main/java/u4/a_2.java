package u4;

/** Outlined string helpers. */
public final class a_2 {
    public static String e(String a, String b, String c) {
        return a + b + c;
    }
}
