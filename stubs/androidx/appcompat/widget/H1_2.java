// Stand-in for androidx TooltipCompat.Api26Impl (shrunk name H1_2).
package androidx.appcompat.widget;

import android.view.View;

public final class H1_2 {
    /** setTooltipText */
    public static void a(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
