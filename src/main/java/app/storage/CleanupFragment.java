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

import kotlin.jvm.internal.Intrinsics;
import v5.s_2;

public final class CleanupFragment extends BaseFragment {
    public p0_2 binding;
    public final y_2 viewModel$delegate;

    /**
     * The view model is resolved lazily through the owner chain on first access.
     */
    public CleanupFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(13, this);
        g5.b_2 lazyOwner = W9.e_2.e0(new o_2(ownerProvider, 1));
        this.viewModel$delegate = C6.b_2.n(this, s_2.a(CleanupViewModel.class), new StoreProducer(lazyOwner, 0), new StoreProducer(lazyOwner, 1), new FactoryProducer(this, 6, lazyOwner));
    }

    @Override
    public final void h0() {
        ((CleanupViewModel) this.viewModel$delegate.getValue()).state.refresh();
    }

    public final String formatItemSummary(int i, long size) {
        // With zero items a fixed string is returned, whatever the size.
        if (i == 0) {
            String string = o(2131886149);
            Intrinsics.checkNotNull(string);
            return string;
        }
        Context requireContext = U();
        String formatFileSize;
        // Small sizes are shown as a plural byte count, larger ones via Formatter
        if (size <= 900) {
            // The cast to int is exact because size is at most 900 here. For example, 512 gives a
            // plural byte count, while 2048 goes to Formatter.
            formatFileSize = Plurals.format(requireContext, 2131755039, (int) size, size);
        } else {
            formatFileSize = Formatter.formatFileSize(requireContext, size);
            Intrinsics.checkNotNullExpressionValue(formatFileSize, "formatFileSize(...)");
        }
        // The count is passed twice: once to pick the plural form and once as a format argument.
        return Strings.format(this, 2131755036, i, i, formatFileSize);
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        ((CleanupViewModel) this.viewModel$delegate.getValue()).state.observe(r(), new ObserverWrapper(16, new OwnerAction(23, this)));
    }
}
