/*
 * Manages one SharedPreferences file named after the app package and inflates a preference screen
 * from an XML resource. getPrefs opens the file on first use and caches it. getEditor returns a
 * fresh editor, except during inflate. While inflating, one shared editor collects every edit so
 * the edits are applied together after the screen is attached. nextId hands out increasing ids
 * under the object's lock.
 */
package app.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

public class PreferenceHelper {
    public long counter = 0;
    public final Context context;
    public SharedPreferences.Editor editor;
    public boolean inflating;
    public final String prefsName;
    public SharedPreferences prefs = null;
    public PreferenceNode loadedPreference = null;
    public PreferenceNode headPreference = null;
    public PreferenceNode tailPreference = null;
    public PreferenceScreen screen = null;

    public static String defaultPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public PreferenceHelper(Context context) {
        this.context = context;
        this.prefsName = defaultPreferencesName(context);
    }

    // While inflating, all edits go through one shared editor that is applied at the end.
    public SharedPreferences.Editor getEditor() {
        if (this.inflating) {
            if (this.editor == null) {
                this.editor = getPrefs().edit();
            }
            return this.editor;
        }
        return getPrefs().edit();
    }

    /**
     * Post-increment returns the current value before bumping it, so ids start at 0. The lock
     * keeps two threads from receiving the same id.
     */
    public final long nextId() {
        synchronized (this) {
            return this.counter++;
        }
    }

    public final SharedPreferences getPrefs() {
        if (this.prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.prefs = this.context.getSharedPreferences(this.prefsName, 0);
        }
        return this.prefs;
    }

    public PreferenceScreen inflate(Context context, int xmlResId, PreferenceScreen preferenceScreen) {
        this.inflating = true;
        PreferenceInflater preferenceInflater = new PreferenceInflater(context, this);
        XmlResourceParser xml = context.getResources().getXml(xmlResId);
        PreferenceGroup group;
        try {
            group = preferenceInflater.inflate(xml, preferenceScreen);
        } finally {
            xml.close();
        }
        // The cast requires the XML root to inflate to a PreferenceScreen; any other group type
        // throws ClassCastException here.
        PreferenceScreen inflatedScreen = (PreferenceScreen) group;
        inflatedScreen.onAttachedToHierarchy(this);
        // The editor is applied only after onAttachedToHierarchy, so edits made while attaching
        // join the same batch.
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.apply();
        }
        this.inflating = false;
        return inflatedScreen;
    }

    public boolean isNotInflating() {
        return !this.inflating;
    }
}
