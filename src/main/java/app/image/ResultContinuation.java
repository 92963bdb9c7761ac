/*
 * Carries what ImageEngine.execute keeps across resumptions, such as the request, target and
 * intermediate result. k saves the incoming result, marks stateBits with its sign bit and calls
 * the static execute with nulls for the six other arguments.
 */
package app.image;

import V0.j;
import V0.m_2;

import app.target.ImageRequest;

public final class ResultContinuation
extends m5.c_2 {
    public ImageRequest request;
    public L0.c_2 cache;
    public j target;
    public m_2 resultHolder;
    public ImageEngine engine;
    public P0.m_2 intermediate;
    public L0.b_2 options;
    public int savedIndex;
    public Object savedResult;
    public int stateBits;
    public final ImageEngine outer;

    public ResultContinuation(ImageEngine engine, k5.d_2 completion) {
        super(completion);
        this.outer = engine;
    }

    @Override
    public final Object k(Object result) {
        this.savedResult = result;
        int n = this.stateBits;
        this.stateBits = n | Integer.MIN_VALUE;
        return ImageEngine.execute(this.outer, null, null, null, null, null, null, this);
    }
}
