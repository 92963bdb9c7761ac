// Stand-in for Kotlin's kotlin.collections.ByteIterator (shrunk name h5.h_2).
package h5;

import kotlin.collections.ByteIterator;

public abstract class h_2 extends ByteIterator {
}
