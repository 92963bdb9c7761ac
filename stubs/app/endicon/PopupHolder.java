// Stand-in for Material's ClearTextEndIconDelegate: fades and scales the clear icon in or out.
package app.endicon;

import android.view.View;

public class PopupHolder {
    public final View icon;

    public PopupHolder(View icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean show) {
        float end = show ? 1f : 0f;
        icon.animate().alpha(end).scaleX(end).scaleY(end).start();
    }
}
