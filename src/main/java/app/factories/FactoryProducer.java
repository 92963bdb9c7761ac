/*
 * Gives the default view-model factory of whichever fragment fits: the lazy owner is resolved on
 * each call, and a non-Fragment owner falls back to the held fragment.
 */
package app.factories;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Kind 6: the view-model factory of the lazy owner, else of the fragment. */
public final class FactoryProducer implements Function0 {
    private final Object fragment;
    private final Lazy owner;

    public FactoryProducer(Object fragment, int kind, Lazy owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        return (value instanceof Fragment ? (Fragment) value : (Fragment) fragment).getDefaultViewModelProviderFactory();
    }
}
