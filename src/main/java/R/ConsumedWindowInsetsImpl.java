/*
 * Window-insets implementation around the platform's consumed WindowInsets. Applying it to a view
 * does nothing, and per-type insets are read from the wrapped platform insets after the type code
 * is mapped to a platform type mask.
 */
package R;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import viewcompat.InsetsCompat;

import geometry.InsetsValue;

public final class ConsumedWindowInsetsImpl extends WindowInsetsImplApi29 {
    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.wrap(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsetsImpl(InsetsCompat wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override
    public final void applyToView(View view) {
    }

    @Override
    public InsetsValue getInsetsForType(int type) {
        Insets insets;
        insets = platformInsets.getInsets(InsetsTypeMapper.toPlatformType(type));
        return InsetsValue.of(insets);
    }
}
