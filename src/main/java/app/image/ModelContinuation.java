package app.image;

public final class ModelContinuation
extends m5.c_2 {
    public Object savedResult;
    public int stateBits;
    public ImageChain holder;
    public ImageEngine loader;
    public final ImageChain outer;

    /**
     * Keeps the state for ImageChain.proceed between suspensions.
     */
    public ModelContinuation(ImageChain holder, k5.d_2 completion) {
        super(completion);
        this.outer = holder;
    }

    @Override
    public final Object k(Object result) {
        this.savedResult = result;
        int n = this.stateBits;
        // The sign bit is set, then proceed is re-entered with a null first argument.
        this.stateBits = n | Integer.MIN_VALUE;
        return this.outer.proceed(null, this);
    }
}
