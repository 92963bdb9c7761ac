// Stand-in for BouncyCastle's ScaleXPointMap.
package pointmap;

public final class ScaleMap {
    public final Object factor;

    public ScaleMap(ec.FieldElement factor) {
        this.factor = factor;
    }
}
