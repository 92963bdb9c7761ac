/*
 * Holds a request and the engine that ends its chain; proceed runs a resumable state machine in a
 * ModelContinuation around engine.intercept.
 */
package app.image;

import app.target.ImageRequest;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The chain a request runs through; the engine ends it. */
public final class ImageChain {
    public final ImageRequest request;
    public final ImageEngine engine;

    public ImageChain(ImageRequest request, ImageEngine engine) {
        this.request = request;
        this.engine = engine;
    }

    /** Suspends until the engine has run the request; returns its SuccessResult. */
    public Object proceed(ImageRequest request, k5.d_2 completion) {
        ModelContinuation state;
        // A continuation with the sign bit set is this call being resumed: clearing the bit
        // restores its label and reuses the saved state.
        if (completion instanceof ModelContinuation && (((ModelContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            state = (ModelContinuation) completion;
            state.stateBits -= Integer.MIN_VALUE;
        } else {
            state = new ModelContinuation(this, completion);
        }
        Object result = state.savedResult;
        Z6.a_2.h1(result);
        // Label 0 is the first entry; label 1 is a resume, where the intercept result already sits
        // in savedResult and is returned as it is.
        if (state.stateBits == 0) {
            state.chain = this;
            state.engine = engine;
            state.stateBits = 1;
            result = engine.intercept(this, state);
        }
        return result;
    }
}
