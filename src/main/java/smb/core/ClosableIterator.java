/*
 * Joins a raw Iterator with AutoCloseable; close throws no checked exception.
 */
package smb.core;

import java.util.Iterator;

public interface ClosableIterator extends Iterator, AutoCloseable
{
    @Override
    void close();
}
