// Stand-in for androidx.core Predicate (shrunk name E6.a_2).
package E6;

public interface a_2 {
    boolean test(Object value);
}
