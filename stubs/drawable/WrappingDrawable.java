// Stand-in for androidx DrawableWrapperCompat (shrunk name drawable.WrappingDrawable): hands on to the platform DrawableWrapper.
package drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class WrappingDrawable extends DrawableWrapper {
    public WrappingDrawable(Drawable drawable) {
        super(drawable);
    }
}
