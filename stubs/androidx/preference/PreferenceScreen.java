// Stand-in for androidx.preference.PreferenceScreen.
package androidx.preference;

import app.preference.PreferenceHelper;

public class PreferenceScreen extends PreferenceGroup {
    /** onAttachedToHierarchy: attaches each preference to the manager. */
    public void t(PreferenceHelper manager) {
        for (Preference preference : preferences) {
            preference.t(manager);
        }
    }
}
