/*
 * Both kinds draw on a lazy view-model owner. Kind 0 forces the Lazy and casts its value to
 * Fragment to return its store. Any other kind returns the shared empty extras without forcing the
 * owner.
 */
package app.stores;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import extras.EmptyExtras;
import kotlin.jvm.functions.Function0;

/** From a lazy view-model owner: kind 0 its store, kind 1 its creation extras. */
public final class StoreProducer implements Function0 {
    private final Lazy owner;
    private final int kind;

    public StoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ((Fragment) owner.getValue()).getViewModelStore();
            default:
                return EmptyExtras.INSTANCE;
        }
    }
}
