/*
 * Drawable that forwards drawing, state, level, alpha, filters, tint, hotspot and size queries to
 * a delegate while its own bounds stay fixed, because both setBounds overloads are empty.
 * Invalidation and scheduling callbacks from any drawable are reissued as this wrapper's own, so a
 * delegate whose callback is this wrapper reaches the wrapper's host. The delegate is resized
 * separately, as BoundsProperty does through the delegate field.
 */
package ui.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import compat.DrawableSupport;

public final class DrawableWrapper
        extends Drawable
        implements Drawable.Callback
{
    /**
     * Must be set before any forwarding call; every forwarding method dereferences it, so null
     * throws NullPointerException.
     */
    public Drawable delegate;

    public void draw(@NonNull Canvas canvas)
    {
        delegate.draw(canvas);
    }

    public int getChangingConfigurations()
    {
        return delegate.getChangingConfigurations();
    }

    @Nullable
    public Drawable getCurrent()
    {
        return delegate.getCurrent();
    }

    public int getIntrinsicHeight()
    {
        return delegate.getIntrinsicHeight();
    }

    public int getIntrinsicWidth()
    {
        return delegate.getIntrinsicWidth();
    }

    public int getMinimumHeight()
    {
        return delegate.getMinimumHeight();
    }

    public int getMinimumWidth()
    {
        return delegate.getMinimumWidth();
    }

    public int getOpacity()
    {
        return delegate.getOpacity();
    }

    public void getOutline(@NonNull Outline outline)
    {
        delegate.getOutline(outline);
    }

    public boolean getPadding(@NonNull Rect rect)
    {
        return delegate.getPadding(rect);
    }

    /**
     * Reports the delegate's state set, not the wrapper's own.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    public int[] getState()
    {
        return delegate.getState();
    }

    @Nullable
    public Region getTransparentRegion()
    {
        return delegate.getTransparentRegion();
    }

    /**
     * Invalidation from any drawable, not only the delegate, becomes an invalidation of this
     * wrapper.
     */
    public void invalidateDrawable(@NonNull Drawable who)
    {
        invalidateSelf();
    }

    public boolean isAutoMirrored()
    {
        return delegate.isAutoMirrored();
    }

    public boolean isStateful()
    {
        return delegate.isStateful();
    }

    public void jumpToCurrentState()
    {
        delegate.jumpToCurrentState();
    }

    /**
     * Copies any reported bounds change onto the delegate.
     */
    public void onBoundsChange(@NonNull Rect bounds)
    {
        delegate.setBounds(bounds);
    }

    /**
     * Returns whether the delegate's appearance changed, as Drawable.setLevel reports it.
     */
    public boolean onLevelChange(int level)
    {
        return delegate.setLevel(level);
    }

    /**
     * Scheduling requests are reissued for this wrapper whichever drawable made them.
     */
    public void scheduleDrawable(@NonNull Drawable who,
                                 @NonNull Runnable what,
                                 long when)
    {
        scheduleSelf(what, when);
    }

    public void setAlpha(int alpha)
    {
        delegate.setAlpha(alpha);
    }

    public void setAutoMirrored(boolean mirrored)
    {
        delegate.setAutoMirrored(mirrored);
    }

    public void setBounds(int left, int top, int right, int bottom)
    {
        // Bounds of the wrapper itself stay fixed; the delegate is sized directly.
    }

    public void setChangingConfigurations(int configs)
    {
        delegate.setChangingConfigurations(configs);
    }

    public void setColorFilter(@Nullable ColorFilter colorFilter)
    {
        delegate.setColorFilter(colorFilter);
    }

    public void setDither(boolean dither)
    {
        delegate.setDither(dither);
    }

    public void setFilterBitmap(boolean filter)
    {
        delegate.setFilterBitmap(filter);
    }

    /**
     * Hotspot and tint calls go through DrawableSupport instead of calling the delegate directly.
     */
    public void setHotspot(float x, float y)
    {
        DrawableSupport.setHotspot(delegate, x, y);
    }

    public void setHotspotBounds(int left, int top, int right, int bottom)
    {
        DrawableSupport.setHotspotBounds(delegate, left, top, right, bottom);
    }

    public boolean setState(@NonNull int[] stateSet)
    {
        return delegate.setState(stateSet);
    }

    public void setTint(int tintColor)
    {
        DrawableSupport.setTint(delegate, tintColor);
    }

    public void setTintList(ColorStateList tint)
    {
        DrawableSupport.setTintList(delegate, tint);
    }

    public void setTintMode(@NonNull PorterDuff.Mode tintMode)
    {
        DrawableSupport.setTintMode(delegate, tintMode);
    }

    public boolean setVisible(boolean visible, boolean restart)
    {
        return super.setVisible(visible, restart) || delegate.setVisible(visible, restart);
    }

    public void unscheduleDrawable(@NonNull Drawable who,
                                   @NonNull Runnable what)
    {
        unscheduleSelf(what);
    }

    /**
     * The Rect overload is empty as well.
     */
    public void setBounds(Rect bounds)
    {
    }
}
