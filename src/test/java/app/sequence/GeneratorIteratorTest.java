/*
 * Checks a sequence built from a seed function and a next function, which ends at the first null.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.SequencesKt;

import org.junit.Test;

public class GeneratorIteratorTest {
    @Test
    public void givesTheItemsUntilNull() {
        // The seed gives 1 and each step adds one until 3, where null ends the sequence: [1, 2,
        // 3].
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, i -> i < 3 ? i + 1 : null);
        assertEquals(Arrays.asList(1, 2, 3), SequencesKt.toList(sequence));
    }

    @Test(expected = NoSuchElementException.class)
    public void emptyWhenTheFirstItemIsNull() {
        // A null seed makes the sequence empty: hasNext is false and next throws
        // NoSuchElementException.
        Iterator<Integer> iterator = new GeneratorSequence<Integer>(() -> null, i -> i).iterator();
        assertFalse(iterator.hasNext());
        iterator.next();
    }
}
