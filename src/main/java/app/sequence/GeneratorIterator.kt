/*
 * Iterates a GeneratorSequence by calling initializer once for the first item and nextFunction on
 * each previous item, stopping at the first null.
 */
package app.sequence

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(sequence: GeneratorSequence<T>) : Iterator<T>
{
    /**
     * -2 means not started, -1 the next item is pending, 0 done and 1 ready.
     */
    private var nextState = -2
    private var nextItem: T? = null

    private val sequence = sequence

    private fun calcNext()
    {
        nextItem = if (nextState == -2) {
            sequence.initializer()
        } else {
            sequence.nextFunction(checkNotNull(nextItem))
        }

        nextState = if (nextItem == null) 0 else 1
    }
    override operator fun hasNext(): Boolean
    {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }

    override operator fun next(): T
    {
        if (nextState < 0) {
            calcNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as T
        // nextItem stays set so the next calcNext can pass it to nextFunction.
        nextState = -1
        return result
    }

}
