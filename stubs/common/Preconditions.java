// Stand-in for the shrinker's string-building outline.
package common;

public final class Preconditions {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
