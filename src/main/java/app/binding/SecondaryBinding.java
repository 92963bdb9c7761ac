/*
 * A second final subclass that forwards its kind and target straight to BaseBinding.
 */
package app.binding;

import base.BaseBinding;

public final class SecondaryBinding extends BaseBinding {
    public SecondaryBinding(int kind, Object target) {
        super(kind, target);
    }
}
