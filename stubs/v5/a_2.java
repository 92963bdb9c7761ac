// Stand-in for Kotlin's kotlin.jvm.internal.ArrayByteIterator (shrunk name v5.a_2).
package v5;

import java.util.NoSuchElementException;
import kotlin.collections.ByteIterator;

public final class a_2 extends ByteIterator {
    private final byte[] array;
    private int index;

    public a_2(byte[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    /** nextByte */
    public byte a() {
        if (index >= array.length) {
            // The message is only the index; Kotlin's passes on the
            // ArrayIndexOutOfBoundsException's message.
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }

    @Override
    public byte nextByte() {
        return a();
    }
}
