/*
 * Animatable bounds property over a WrapperViewPair: get reads the wrapper's bounds, while set
 * resizes the wrapped drawable and refreshes the paired view's outline.
 */
package ui.widget;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;

public final class BoundsProperty
        extends Property
{
    public static final BoundsProperty BOUNDS
            = new BoundsProperty(Rect.class, "bounds");

    public BoundsProperty(Class clazz, String name)
    {
        super(clazz, name);
    }

    public Object get(@NonNull Object o)
    {
        WrapperViewPair pair = (WrapperViewPair) o;
        return pair.wrapper.getBounds();
    }

    public void set(@NonNull Object o, @NonNull Object value)
    {
        // The delegate is resized directly because both setBounds overloads on DrawableWrapper do
        // nothing.
        @NonNull WrapperViewPair pair
                = (WrapperViewPair) o;
        Rect rect = (Rect) value;
        pair.wrapper.delegate.setBounds(rect.left, rect.top, rect.right, rect.bottom);

        pair.view.invalidateOutline();
        // API level 25 and below also get a full invalidate after the outline refresh.
        if (Build.VERSION.SDK_INT <= 25)
        {
            pair.view.invalidate();
        }
    }
}
