// Stand-in for Material's ChipDrawable (shrunk name chipshape.ChipShapeDrawable): a rounded shape.
package chipshape;

import android.graphics.drawable.GradientDrawable;

public class ChipShapeDrawable extends GradientDrawable {
}
