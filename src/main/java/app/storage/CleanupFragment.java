/*
 * Fragment that shows a cleanup summary backed by a CleanupViewModel taken from
 * viewModel$delegate. Its state is refreshed on every resume. It is observed on the view lifecycle
 * once the activity is created. formatItemSummary turns an item count and a byte size into the
 * text shown to the user.
 */
package app.storage;

import D6.o_2;
import D6.y_2;

import E5.p0_2;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;

import app.callbacks.OwnerAction;
import app.callbacks.OwnerProvider;
import app.factories.FactoryProducer;
import app.format.Plurals;
import app.observers.ObserverWrapper;
import app.stores.StoreProducer;
import app.text.Strings;
import app.ui.BaseFragment;
import app.ui.CleanupViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.onemagic.files.R;

import v5.s_2;

public final class CleanupFragment extends BaseFragment {
    public p0_2 binding;
    public final y_2 viewModel$delegate;

    public CleanupFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(13, this);
        Lazy lazyOwner = LazyKt.lazy(new o_2(ownerProvider, 1));
        this.viewModel$delegate = C6.b_2.n(this, s_2.a(CleanupViewModel.class), new StoreProducer(lazyOwner, 0), new StoreProducer(lazyOwner, 1), new FactoryProducer(this, 6, lazyOwner));
    }

    /**
     * Each resume asks the view model state to refresh, so values come from a new load rather than
     * a cached one.
     */
    @Override
    public final void onFragmentResume() {
        ((CleanupViewModel) this.viewModel$delegate.getValue()).state.refresh();
    }

    public final String formatItemSummary(int itemCount, long size) {
        // A count of zero returns the cleanup_nothing string and ignores size entirely.
        if (itemCount == 0) {
            String nothing = getString(R.string.cleanup_nothing);
            Intrinsics.checkNotNull(nothing);
            return nothing;
        }
        Context context = requireContext();
        String sizeText;
        // Small sizes are shown as a plural byte count, larger ones via Formatter
        if (size <= 900) {
            sizeText = Plurals.format(context, R.plurals.size_bytes, (int) size, size);
        } else {
            sizeText = Formatter.formatFileSize(context, size);
            Intrinsics.checkNotNullExpressionValue(sizeText, "formatFileSize(...)");
        }
        return Strings.format(this, R.plurals.cleanup_summary, itemCount, itemCount, sizeText);
    }

    @Override
    public final void onFragmentActivityCreated(Bundle bundle) {
        super.onFragmentActivityCreated(bundle);
        ((CleanupViewModel) this.viewModel$delegate.getValue()).state.observe(getViewLifecycleOwner(), new ObserverWrapper(16, new OwnerAction(23, this)));
    }
}
