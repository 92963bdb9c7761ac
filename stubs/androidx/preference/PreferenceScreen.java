// Stand-in for androidx.preference.PreferenceScreen.
package androidx.preference;

import android.content.SharedPreferences;

import app.preference.PreferenceHelper;

import java.util.Map;

public class PreferenceScreen extends PreferenceGroup {
    /** onAttachedToHierarchy: stores the default value of each preference not set yet. */
    public void t(PreferenceHelper manager) {
        SharedPreferences prefs = manager.getPrefs();
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            if (entry.getValue() != null && !prefs.contains(entry.getKey())) {
                manager.getEditor().putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
