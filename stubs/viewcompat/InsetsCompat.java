// Stand-in for androidx WindowInsetsCompat: over the platform WindowInsets.
package viewcompat;

import android.view.WindowInsets;

public class InsetsCompat {
    public final InsetsPart impl;

    public InsetsCompat(WindowInsets insets) {
        impl = new InsetsPart(insets);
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
