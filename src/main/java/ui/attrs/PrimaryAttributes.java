/*
 * Table of 13 attribute ids for a styleable. A TypedArray obtained with it holds each value at the
 * id's position, for example cardCornerRadius at index 3 and contentPadding at index 8.
 */
package ui.attrs;

import com.onemagic.files.R;

public abstract class PrimaryAttributes {
	// Attribute ids of a styleable, in declaration order.
	public static final int[] attributeIds = new int[] {
			android.R.attr.minWidth,
			android.R.attr.minHeight,
			R.attr.cardBackgroundColor,
			R.attr.cardCornerRadius,
			R.attr.cardElevation,
			R.attr.cardMaxElevation,
			R.attr.cardPreventCornerOverlap,
			R.attr.cardUseCompatPadding,
			R.attr.contentPadding,
			R.attr.contentPaddingBottom,
			R.attr.contentPaddingLeft,
			R.attr.contentPaddingRight,
			R.attr.contentPaddingTop
	};
}
