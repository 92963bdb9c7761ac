package app.callbacks;

import android.widget.TextView;

import app.storage.CleanupFragment;

/** A function on its owner; kind 23 shows a clean-up scan's (count, size) in the fragment's text. */
public final class OwnerAction implements u5.l_2 {
    private final Object owner;

    public OwnerAction(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object h(Object value) {
        CleanupFragment fragment = (CleanupFragment) owner;
        g5.e_2 state = (g5.e_2) value;
        ((TextView) fragment.getView()).setText(fragment.formatItemSummary((Integer) state.c, (Long) state.d));
        return g5.k_2.a;
    }
}
