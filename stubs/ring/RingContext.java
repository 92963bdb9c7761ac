// Stand-in for BouncyCastle's package-private BIKERing, which the shrunk parameters build and discard.
package ring;

public final class RingContext {
    public final int r;

    public RingContext(int r) {
        this.r = r;
    }
}
