/*
 * Holds the suspended state of the owner's a call: k stores the resumed value in result, sets
 * label's sign bit, and calls the owner's a again with this object.
 */
package app.flow;

import I5.g_2;

import k5.d_2;

import m5.c_2;

public final class FlowCollectState extends c_2 {

    public g_2 L$0;
    public Object L$1;
    public final g_2 this$0;
    public int label;
    public Object result;

    public FlowCollectState(g_2 owner, d_2 completion) {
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
