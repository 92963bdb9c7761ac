// Stand-in for the shrinker's string-building outline.
package strings;

public final class StringConcat {
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }
}
