package app.callbacks;

import app.files.ops.ActionLambda;
import app.storage.CleanupFragment;
import kotlin.jvm.functions.Function1;

/** A function on its owner; kind 23 shows a clean-up scan's (count, size) in the fragment's text, through ActionLambda. */
public final class OwnerAction implements Function1 {
    private final Object owner;

    public OwnerAction(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        CleanupFragment fragment = (CleanupFragment) owner;
        return new ActionLambda(fragment.getView(), 11, fragment).invoke(value);
    }
}
