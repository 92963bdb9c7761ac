// Stand-in for Material's DropdownMenuEndIconDelegate: keeps the dropdown icon's checked state with the popup.
package app.endicon;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

public class AutoCompleteHolder {
    public final AutoCompleteTextView autoCompleteView;
    public final ImageView icon;
    public boolean wasShowing;

    public AutoCompleteHolder(AutoCompleteTextView autoCompleteView, ImageView icon) {
        this.autoCompleteView = autoCompleteView;
        this.icon = icon;
    }

    public void setIconChecked(boolean checked) {
        icon.setActivated(checked);
    }
}
