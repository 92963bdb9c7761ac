/*
 * Holds the values ImageEngine.complete keeps between resumptions. k records the result, sets the
 * sign bit of stateBits and calls complete again with five nulls and this object.
 */
package app.image;

import V0.j;
import V0.m_2;

public final class EffectContinuation
extends m5.c_2 {
    public L0.c_2 cacheEntry;
    public int savedIndex;
    public Object savedResult;
    public int stateBits;
    public j target;
    public Object drawable;
    public m_2 holder;
    public ImageEngine engine;
    public L0.b_2 options;
    public final ImageEngine outer;

    public EffectContinuation(ImageEngine engine, k5.d_2 completion) {
        super(completion);
        this.outer = engine;
    }

    @Override
    public final Object k(Object result) {
        this.savedResult = result;
        int n = this.stateBits;
        this.stateBits = n | Integer.MIN_VALUE;
        return this.outer.complete(null, null, null, null, null, this);
    }
}
