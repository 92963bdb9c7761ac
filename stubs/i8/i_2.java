// Stand-in for BouncyCastle asn1.x9.X9ECParametersHolder (shrunk name i8.i_2).
package i8;

import org.bouncycastle.asn1.x9.X9ECParametersHolder;

public final class i_2 {
    private final X9ECParametersHolder holder;

    public i_2(X9ECParametersHolder holder) {
        this.holder = holder;
    }

    /**
     * Returns a new wrapper on each call, though the holder builds its parameters only once.
     */
    public h_2 getParameters() {
        return new h_2(holder.getParameters());
    }
}
