// Stand-in for androidx WindowInsetsCompat.Impl: over the platform WindowInsets.
package viewcompat;

import android.view.WindowInsets;

public class InsetsPart {
    public final WindowInsets insets;

    public InsetsPart(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
