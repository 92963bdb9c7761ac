// Stand-in for androidx.preference.PreferenceScreen.
package androidx.preference;

import app.preference.PreferenceHelper;

public class PreferenceScreen extends PreferenceGroup {
    /** Attaches each preference to the manager. */
    public void onAttachedToHierarchy(PreferenceHelper manager) {
        for (Preference preference : preferences) {
            preference.onAttachedToHierarchy(manager);
        }
    }
}
