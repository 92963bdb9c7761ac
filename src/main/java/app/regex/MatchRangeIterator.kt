/*
 * Splits input.text into the ranges between matches found by input.finder, ending with a range up
 * to the last index. Each range is computed lazily by hasNext or next and held in nextRange, with
 * nextState marking it pending, ready or finished.
 */
package app.regex

import java.util.NoSuchElementException

class MatchRangeIterator(input: MatchSource) : Iterator<IntRange> {

    private val input = input

    /**
     * Clamped into 0..text.length so the first range never starts outside the text.
     */
    private var currentStartIndex: Int = input.start.coerceIn(0, input.text.length)

    private var nextSearchIndex: Int = currentStartIndex

    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue

    private var matchCount: Int = 0

    private var nextRange: IntRange? = null

    private fun calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextRange = null
        } else {
            // With limit 2 the second piece takes the rest of the text; a search index past the
            // end, left by a trailing empty match, also finishes the split.
            if (input.limit > 0 && ++matchCount >= input.limit || nextSearchIndex > input.text.length) {
                nextRange = currentStartIndex..input.text.lastIndex
                nextSearchIndex = -1
            } else {
                val match = input.finder(input.text, nextSearchIndex)
                if (match == null) {
                    nextRange = currentStartIndex..input.text.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    // Text a,b with a match at 1 of length 1 gives 0..0, then start 2.
                    nextRange = currentStartIndex until index
                    currentStartIndex = index + length
                    // Step past an empty match so the search moves forward
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calcNext()
        }
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            calcNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextRange!!
        nextRange = null
        nextState = -1
        return result
    }
}
