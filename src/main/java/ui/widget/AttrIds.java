/*
 * Holds fixed arrays of attribute ids for a foreground, a simple menu popup and a simple menu
 * preference, mixing platform and app attributes.
 */
package ui.widget;

import com.onemagic.files.R;

public abstract class AttrIds
{
    /**
     * The order of ids in each array is fixed here, and any code reading attributes by position in
     * one of these arrays depends on that order.
     */
    public static final int[] FOREGROUND
            = new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding};

    public static final int[] SIMPLE_MENU_POPUP
            = new int[]{
            R.attr.dialogElevation, R.attr.dialogItemPadding, R.attr.dialogMarginHorizontal, R.attr.dialogMarginVertical, R.attr.dialogMaxWidth,
            R.attr.listElevation, R.attr.listItemPadding, R.attr.listMarginHorizontal, R.attr.listMarginVertical,
            R.attr.maxUnits, R.attr.unit
    };

    public static final int[] SIMPLE_MENU_PREFERENCE
            = new int[]{android.R.attr.popupMenuStyle, android.R.attr.popupTheme, R.attr.popupBackgroundRadius};
}
