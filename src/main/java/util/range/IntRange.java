/*
 * Integer range whose emptiness, equality and hash rest on inherited fields c and d; step plays no
 * part, and every empty range equals every other and hashes to -1.
 */
package util.range;

public final class IntRange
    extends A5.a_2
{
    public static final IntRange EMPTY = new IntRange(1, 0, 1);


    @Override
    public final boolean isEmpty()
    {
        return c > d;
    }


    @Override
    public final boolean equals(Object other)
    {
        if ((other instanceof IntRange))
            return ((isEmpty()) && (((IntRange)other).isEmpty())) || ((c == ((IntRange)other).c) && (d == ((IntRange)other).d));
        return false;
    }


    @Override
    public final int hashCode()
    {
        return isEmpty() ? -1 : 31 * c + d;
    }


    @Override
    public final String toString()
    {
        // Prints c..d even when the range is empty.
        return this.c + ".." + this.d;
    }


    public IntRange(int first, int last, int step)
    {
        super(first, last, step);
    }
}
