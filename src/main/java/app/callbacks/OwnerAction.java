package app.callbacks;

import app.files.ops.ActionLambda;
import app.storage.CleanupFragment;

/** A function on its owner; kind 23 shows a clean-up scan's (count, size) in the fragment's text, through ActionLambda. */
public final class OwnerAction implements u5.l_2 {
    private final Object owner;

    public OwnerAction(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object h(Object value) {
        CleanupFragment fragment = (CleanupFragment) owner;
        return new ActionLambda(fragment.getView(), 11, fragment).h(value);
    }
}
