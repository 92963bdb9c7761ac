/*
 * Splits text into index ranges between matches supplied by a finder function, with an optional
 * limit, and checks empty matches.
 */
package app.regex;

import static org.junit.Assert.assertEquals;

import kotlin.Pair;
import kotlin.sequences.SequencesKt;

import org.junit.Test;

public class MatchRangeIteratorTest {
    private static String ranges(String text, int limit, String delimiter) {
        // The finder returns the next delimiter's index and length from the given start, or null
        // when none remains.
        MatchSource source = new MatchSource(text, 0, limit, (chars, from) -> {
            int index = chars.toString().indexOf(delimiter, from);
            return index < 0 ? null : new Pair<>(index, delimiter.length());
        });
        return SequencesKt.toList(source).toString();
    }

    @Test
    public void givesTheRangesBetweenDelimiters() {
        assertEquals("[0..0, 2..2, 4..4]", ranges("a,b,c", 0, ","));
    }

    @Test
    public void lastRangeTakesTheRestAtTheLimit() {
        // With limit 2 only one split is made, so the second range runs to the end: "b,c" at 2..4.
        assertEquals("[0..0, 2..4]", ranges("a,b,c", 2, ","));
    }

    @Test
    public void stepsPastEmptyMatches() {
        // An empty delimiter matches with length 0; the source steps one character past each such
        // match, giving an empty range at each end (0..-1 and 2..1) around the two letters.
        assertEquals("[0..-1, 0..0, 1..1, 2..1]", ranges("ab", 0, ""));
    }
}
