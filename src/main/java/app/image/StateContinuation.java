/*
 * Resume state for ImageEngine.intercept that keeps the engine, the chain and the memory cache
 * key. k stores the result, sets the sign bit of stateBits and calls intercept with null and this
 * object.
 */
package app.image;

public final class StateContinuation
extends m5.c_2 {
    public Object savedResult;
    public int stateBits;
    public ImageEngine engine;
    public ImageChain chain;
    public cache.MemoryCacheKey memoryCacheKey;
    public final ImageEngine outer;

    public StateContinuation(ImageEngine engine, k5.d_2 completion) {
        super(completion);
        this.outer = engine;
    }

    @Override
    public final Object k(Object result) {
        this.savedResult = result;
        int n = this.stateBits;
        this.stateBits = n | Integer.MIN_VALUE;
        return this.outer.intercept(null, this);
    }
}
