// Stand-in for androidx WrappedDrawableApi21 (shrunk name K.i_2): draws the drawable it wraps.
package K;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class i_2 extends Drawable implements h_2, g_2 {
    /** the wrapped drawable */
    public Drawable X;
    /** the constant state */
    public Drawable.ConstantState x;

    /** mutateConstantState */
    public Drawable.ConstantState c() {
        return X == null ? null : X.getConstantState();
    }

    /** setWrappedDrawable */
    public void h(Drawable drawable) {
        X = drawable;
        if (drawable != null) {
            drawable.setBounds(getBounds());
        }
        invalidateSelf();
    }

    /** isCompatTintEnabled */
    public static boolean a() {
        return Build.VERSION.SDK_INT == 21;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (X != null) {
            X.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (X != null) {
            X.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (X != null) {
            X.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        if (X != null) {
            X.setColorFilter(filter);
        }
    }

    @Override
    public int getOpacity() {
        return X == null ? android.graphics.PixelFormat.TRANSPARENT : X.getOpacity();
    }
}
