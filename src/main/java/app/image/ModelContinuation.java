/*
 * Resume state for ImageChain.proceed: k stores the result, sets the top bit of stateBits and
 * re-enters proceed with a null argument and this object.
 */
package app.image;

public final class ModelContinuation
extends m5.c_2 {
    public Object savedResult;
    public int stateBits;
    public ImageChain chain;
    public ImageEngine engine;
    public final ImageChain outer;

    public ModelContinuation(ImageChain chain, k5.d_2 completion) {
        super(completion);
        this.outer = chain;
    }

    @Override
    public final Object k(Object result) {
        this.savedResult = result;
        int n = this.stateBits;
        this.stateBits = n | Integer.MIN_VALUE;
        return this.outer.proceed(null, this);
    }
}
