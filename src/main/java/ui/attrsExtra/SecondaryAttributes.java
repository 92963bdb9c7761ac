/*
 * Table of 12 attribute ids for a styleable. A TypedArray obtained with it holds each value at the
 * id's position, for example layoutManager at index 8 and spanCount at index 10.
 */
package ui.attrsExtra;

import com.onemagic.files.R;

public abstract class SecondaryAttributes {
	// Attribute ids of a styleable, in declaration order.
	public static final int[] attributeIds = new int[] {
			android.R.attr.orientation,
			android.R.attr.clipToPadding,
			android.R.attr.descendantFocusability,
			R.attr.fastScrollEnabled,
			R.attr.fastScrollHorizontalThumbDrawable,
			R.attr.fastScrollHorizontalTrackDrawable,
			R.attr.fastScrollVerticalThumbDrawable,
			R.attr.fastScrollVerticalTrackDrawable,
			R.attr.layoutManager,
			R.attr.reverseLayout,
			R.attr.spanCount,
			R.attr.stackFromEnd
	};
}
