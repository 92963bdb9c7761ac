/*
 * Checks how IntRange and A5.a_2 step, go empty, compare and print.
 */
package util.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class IntRangeTest {
    static List<Integer> list(Iterable<Integer> it) {
        List<Integer> out = new ArrayList<>();
        it.forEach(out::add);
        return out;
    }

    @Test
    public void rangesIterateByStep() {
        // Counting from 1 by 2, the last value not past 8 is 7.
        assertEquals(List.of(1, 3, 5, 7), list(new IntRange(1, 8, 2)));
        assertEquals(List.of(5, 4, 3), list(new A5.a_2(5, 3, -1)));
        assertTrue(list(new IntRange(5, 3, 1)).isEmpty());
    }

    @Test
    public void emptyRangesAreEqual() {
        // A start past the end with a positive step is empty; such a range equals EMPTY and hashes
        // to -1.
        assertEquals(IntRange.EMPTY, new IntRange(9, 2, 1));
        assertEquals(-1, new IntRange(9, 2, 1).hashCode());
        assertNotEquals(new IntRange(1, 2, 1), new IntRange(1, 3, 1));
        assertEquals("1..3", new IntRange(1, 3, 1).toString());
        // 3..3 holds one value, since the end is inclusive.
        assertFalse(new IntRange(3, 3, 1).isEmpty());
    }
}
