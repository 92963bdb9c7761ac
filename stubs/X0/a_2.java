// Stand-in for Coil's ImageViewTarget (shrunk name X0.a_2).
package X0;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.z_2;

public class a_2 implements z_2 {
    public final View view;

    public a_2(ImageView view) {
        this.view = view;
    }

    /**
     * Sets the drawable only, whereas Coil also starts or stops its animation.
     */
    public void onSuccess(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
    }

    public void onError(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
    }
}
