// Stand-in for androidx.preference.EditTextPreference: a text value edited in a dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextPreference extends Preference {
    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick() {
        EditText text = new EditText(context);
        text.setText(manager.getPrefs().getString(key, null));
        // Unlike androidx, OK persists with no change-listener check and no summary refresh.
        new AlertDialog.Builder(context).setTitle(title).setView(text).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> persistString(text.getText().toString())).show();
    }
}
