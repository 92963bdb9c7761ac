/*
 * Interpolates between two Rects edge by edge and clips the result to fixed bounds, reusing one
 * Rect for every result.
 */
package ui.widget;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator
        implements TypeEvaluator
{
    public final Rect clipBounds;

    /**
     * Returned by every evaluate call and overwritten by the next, so a caller that keeps a result
     * must copy it.
     */
    public final Rect tmp = new Rect();

    public RectEvaluator(Rect clipBounds)
    {
        this.clipBounds = clipBounds;
    }

    public Object evaluate(float fraction,
                           Object startValue,
                           Object endValue)
    {
        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;
        // Each edge moves linearly and the product is truncated toward zero; e.g. left going from
        // 0 to 10 at fraction 0.25 gives 0 + (int) 2.5 = 2.
        tmp.left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
        tmp.top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
        tmp.right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
        tmp.bottom = startRect.bottom + (int) ((endRect.bottom - startRect.bottom) * fraction);
        // When the result does not overlap clipBounds, setIntersect returns false and tmp keeps
        // the unclipped value.
        tmp.setIntersect(clipBounds, tmp);
        return tmp;
    }
}
