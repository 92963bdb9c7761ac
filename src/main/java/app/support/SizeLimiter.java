/*
 * Holds one integer limit, stored as given with no range check.
 */
package app.support;

/** A size limit. */
public final class SizeLimiter {
    public final int limit;

    public SizeLimiter(int limit) {
        this.limit = limit;
    }
}
