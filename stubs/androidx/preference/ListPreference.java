// Stand-in for androidx.preference.ListPreference: a value among entry values, shown by its entry.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    private final CharSequence[] entries;
    private final CharSequence[] entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries, android.R.attr.entryValues});
        entries = a.getTextArray(0);
        entryValues = a.getTextArray(1);
        a.recycle();
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public CharSequence[] getEntryValues() {
        return entryValues;
    }

    public String getValue() {
        return manager.getPrefs().getString(key, null);
    }

    public void setValue(String value) {
        // Unlike androidx, the summary refreshes even when the value is unchanged.
        persistString(value);
        notifyChanged();
    }

    public int findIndexOfValue(String value) {
        // Null entry values throw here, where androidx returns -1.
        for (int i = entryValues.length - 1; value != null && i >= 0; i--) {
            if (value.contentEquals(entryValues[i])) {
                return i;
            }
        }
        return -1;
    }

    public CharSequence getEntry() {
        int index = findIndexOfValue(getValue());
        return index >= 0 ? entries[index] : null;
    }
}
