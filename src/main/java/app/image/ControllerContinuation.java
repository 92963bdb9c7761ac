/*
 * Saves the state of ImageEngine.resolve so that it can be resumed. k stores the incoming result
 * and calls resolve again, passing nulls for the other arguments and this object.
 */
package app.image;

import V0.j;

import kotlin.jvm.internal.Ref;

public final class ControllerContinuation
extends m5.c_2 {
    public Ref.ObjectRef firstRef;
    public Ref.ObjectRef secondRef;
    public Ref.ObjectRef thirdRef;
    public Object savedResult;
    public int stateBits;
    public Object request;
    public Object data;
    public Ref.ObjectRef fourthRef;
    public ImageEngine engine;
    public j target;
    public final ImageEngine outer;

    /**
     * Keeps locals for ImageEngine.resolve between suspensions; the Ref.ObjectRef fields hold references.
     */
    public ControllerContinuation(ImageEngine engine, k5.d_2 completion) {
        super(completion);
        this.outer = engine;
    }

    @Override
    public final Object k(Object result) {
        this.savedResult = result;
        int n = this.stateBits;
        // Sets the sign bit and keeps the lower bits, so 2 becomes Integer.MIN_VALUE | 2.
        this.stateBits = n | Integer.MIN_VALUE;
        return ImageEngine.resolve(this.outer, null, null, null, null, this);
    }
}
