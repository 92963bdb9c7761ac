package app.binding;

import base.BaseBinding;

/**
 * Adds nothing to BaseBinding; both constructor arguments pass straight through.
 */
public final class SecondaryBinding extends BaseBinding {
    public SecondaryBinding(int i, Object obj) {
        super(i, obj);
    }
}
