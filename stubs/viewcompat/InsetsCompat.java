// Stand-in for androidx WindowInsetsCompat: over the platform WindowInsets.
package viewcompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import R.ConsumedWindowInsetsImpl;
import R.WindowInsetsImplApi28;
import R.WindowInsetsImplApi29;

public class InsetsCompat {
    public final InsetsPart impl;

    public InsetsCompat(WindowInsets insets) {
        impl = Build.VERSION.SDK_INT >= 30 ? new ConsumedWindowInsetsImpl(this, insets)
                : Build.VERSION.SDK_INT >= 29 ? new WindowInsetsImplApi29(this, insets) : new WindowInsetsImplApi28(this, insets);
    }

    /**
     * The view is ignored here; androidx's toWindowInsetsCompat uses an attached view to copy in
     * its root insets.
     */
    public static InsetsCompat wrap(View view, WindowInsets insets) {
        return new InsetsCompat(insets);
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsCompat && impl.insets.equals(((InsetsCompat) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
