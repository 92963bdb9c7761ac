/*
 * Wraps a drawable but reports the fixed intrinsic width and height given at construction, not the
 * wrapped drawable's own size.
 */
package graphics.compat;

import android.graphics.drawable.Drawable;

import drawable.WrappingDrawable;

public final class SizedDrawable extends WrappingDrawable {
	public final int intrinsicWidth;
	public final int intrinsicHeight;

	/**
	 * The width and height are stored as given and not checked, so a caller can report any size,
	 * including zero or negative values.
	 */
	public SizedDrawable (Drawable drawable, int width, int height) {
		super(drawable);
		this.intrinsicWidth = width;
		this.intrinsicHeight = height;
	}

	@Override public final int getIntrinsicHeight () {
		return this.intrinsicHeight;
	}

	@Override public final int getIntrinsicWidth () {
		return this.intrinsicWidth;
	}
}
