// Stand-in for Material's ShapeAppearanceModel: one corner size read from the shape appearance styles.
package shape;

import android.content.Context;
import android.content.res.TypedArray;

public class ShapeAppearance {
    public final float cornerSize;

    private ShapeAppearance(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    /** builder: the corner size of the overlay style, else of the style, else the default. */
    public static Builder fromAttributes(Context context, int styleResId, int overlayResId, DefaultCornerSize defaultSize) {
        float size = defaultSize.size;
        for (int resId : new int[] {styleResId, overlayResId}) {
            if (resId != 0) {
                TypedArray array = context.obtainStyledAttributes(resId, new int[] {android.R.attr.radius});
                size = array.getDimension(0, size);
                array.recycle();
            }
        }
        return new Builder(size);
    }

    public static final class Builder {
        private final float cornerSize;

        Builder(float cornerSize) {
            this.cornerSize = cornerSize;
        }

        public ShapeAppearance build() {
            return new ShapeAppearance(cornerSize);
        }
    }
}
