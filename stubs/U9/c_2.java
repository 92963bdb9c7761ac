// Stand-in for slf4j's LoggerFactory (shrunk name U9.c_2).
package U9;

import org.slf4j.LoggerFactory;

public final class c_2 {
    /** getLogger */
    public static b_2 b(Class<?> type) {
        return new b_2(LoggerFactory.getLogger(type));
    }
}
