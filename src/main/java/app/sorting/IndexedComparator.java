/*
 * Sorts AppGroup entries by ascending uid; the kind argument is ignored.
 */
package app.sorting;

import app.uids.AppGroup;

import java.util.Comparator;

/** Orders the uid groups by uid. */
public final class IndexedComparator implements Comparator<Object> {
    public IndexedComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        // Integer.compare is used instead of subtraction, so uids far apart cannot overflow.
        return Integer.compare(((AppGroup) first).uid, ((AppGroup) second).uid);
    }
}
