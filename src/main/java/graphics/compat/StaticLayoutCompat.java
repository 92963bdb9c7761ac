/*
 * Static one-call wrappers that forward to StaticLayout.Builder and LayerDrawable methods. Each
 * takes its target as the first argument and changes it in place.
 */
package graphics.compat;

import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

public abstract class StaticLayoutCompat {
	/**
	 * Lays out characters 0 up to end of source.
	 */
	public static StaticLayout.Builder obtainBuilder (final CharSequence source, int end, final TextPaint paint, final int width) {
		return StaticLayout.Builder.obtain(source, 0, end, paint, width);
	}

	public static void setLayerGravityCenter (LayerDrawable target) {
		// Index 1 is the second layer, because layer indices are zero-based; a drawable with only
		// one layer has no such index.
		target.setLayerGravity(1, Gravity.CENTER);
	}

	/**
	 * Sets the size of the same second layer, index 1, that setLayerGravityCenter centres.
	 */
	public static void setLayerSize (LayerDrawable target, int width, int height) {
		target.setLayerSize(1, width, height);
	}

	/**
	 * The extra spacing comes before the multiplier, matching the order of Builder.setLineSpacing.
	 */
	public static void setLineSpacing (final StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
		builder.setLineSpacing(spacingAdd, spacingMult);
	}

	/**
	 * Like the other builder setters here, this returns nothing and changes the builder in place,
	 * so it must be called before build.
	 */
	public static void setMaxLines (final StaticLayout.Builder builder, int maxLines) {
		builder.setMaxLines(maxLines);
	}

	public static void setAlignment (final StaticLayout.Builder builder, final Layout.Alignment alignment) {
		builder.setAlignment(alignment);
	}

	public static void setEllipsize (final StaticLayout.Builder builder, final TextUtils.TruncateAt ellipsize) {
		builder.setEllipsize(ellipsize);
	}

	public static void setIncludePad (final StaticLayout.Builder builder, boolean includePad) {
		builder.setIncludePad(includePad);
	}

	public static void setHyphenationFrequency (final StaticLayout.Builder builder, int frequency) {
		builder.setHyphenationFrequency(frequency);
	}
}
