/*
 * Iterates from first toward last by step, boxing each value; hasMore tells whether a value
 * remains, and returning the value equal to end clears it.
 */
package util.range;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntRangeIterator
    implements Iterator, KMappedMarker
{
    public final int step;
    public final int end;
    public boolean hasMore;
    public int current;


    @Override
    public final boolean hasNext()
    {
        return this.hasMore;
    }


    @Override
    public final Object next()
    {
        int curr = this.current;
        // The value equal to end is the last one returned: for first 1, last 5, step 2 the calls
        // yield 1, 3, 5, then hasNext is false.
        if (curr == this.end) {
            if (!this.hasMore)
                throw new NoSuchElementException();
            this.hasMore = false;
        }
        else {
            this.current = curr + this.step;
        }
        return Integer.valueOf(curr);
    }


    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


    public IntRangeIterator(int first, int last, int step)
    {
        this.step = step;
        this.end = last;

        // an empty range starts at its end
        hasMore = (step > 0) ? (first <= last) : (first >= last);
        // For an empty range, next therefore finds current equal to end with hasMore false and
        // throws.
        current = hasMore ? first : last;
    }
}
