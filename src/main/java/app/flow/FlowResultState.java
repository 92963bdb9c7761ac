/*
 * Keeps only label and result across a suspension: k stores the resumed value, sets label's sign
 * bit and calls the owner's a again, passing this object.
 */
package app.flow;

import I5.k_2;

import k5.d_2;

import m5.c_2;

public final class FlowResultState extends c_2 {

    public final k_2 this$0;
    public int label;
    public Object result;

    public FlowResultState(k_2 owner, d_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object k(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
