// Stand-in for the simple-menu preference library's SimpleMenuPreference: a list preference picked from a popup menu.
package rikka.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.ListPreference;

import ui.widget.AttrIds;
import ui.widget.MenuPopupWindow;

public class SimpleMenuPreference extends ListPreference {
    public final MenuPopupWindow popup;
    private View anchor;

    public SimpleMenuPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new MenuPopupWindow(context);
        popup.clickCallback = new MenuPopupWindow.ClickCallback(this);
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.SIMPLE_MENU_PREFERENCE);
        ((GradientDrawable) popup.background.delegate).setCornerRadius(a.getDimension(2, 0));
        a.recycle();
    }

    @Override
    protected void onBindView(View view) {
        anchor = view;
    }

    @Override
    public void onClick() {
        popup.entries = getEntries();
        popup.selectedIndex = findIndexOfValue(getValue());
        popup.show(anchor);
    }

    /** The entry at index was picked: its value is set. */
    public static void onEntryClicked(SimpleMenuPreference preference, int index) {
        // The value is set directly, whereas the library's popup item handler first calls
        // callChangeListener and sets the value only if that returns true.
        preference.setValue(preference.getEntryValues()[index].toString());
    }
}
