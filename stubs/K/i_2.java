// Stand-in for androidx WrappedDrawableApi21 (shrunk name K.i_2): draws the drawable it wraps.
package K;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class i_2 extends Drawable implements h_2, g_2 {
    public Drawable wrappedDrawable;
    public Drawable.ConstantState constantState;

    public Drawable.ConstantState mutateConstantState() {
        return wrappedDrawable == null ? null : wrappedDrawable.getConstantState();
    }

    public void setWrappedDrawable(Drawable drawable) {
        wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setBounds(getBounds());
        }
        invalidateSelf();
    }

    public static boolean isCompatTintEnabled() {
        // True on API 21 for any wrapped drawable, whereas androidx also requires it to be a
        // gradient, container, inset or ripple drawable.
        return Build.VERSION.SDK_INT == 21;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (wrappedDrawable != null) {
            wrappedDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setColorFilter(filter);
        }
    }

    @Override
    public int getOpacity() {
        return wrappedDrawable == null ? android.graphics.PixelFormat.TRANSPARENT : wrappedDrawable.getOpacity();
    }
}
