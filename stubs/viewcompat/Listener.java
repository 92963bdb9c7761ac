// Stand-in for androidx OnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

public interface Listener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
