/*
 * Passes a kind code and a target object unchanged to the BaseBinding constructor.
 */
package app.binding;

import base.BaseBinding;

public final class PrimaryBinding extends BaseBinding {
    public PrimaryBinding(int kind, Object target) {
        super(kind, target);
    }
}
