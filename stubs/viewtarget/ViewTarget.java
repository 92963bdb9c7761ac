// Stand-in for Coil's ViewTarget.
package viewtarget;

import android.view.View;

public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
