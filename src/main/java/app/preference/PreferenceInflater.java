package app.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;

/** Reads a preference XML: its root becomes the screen (the one given, if any), each child a preference of the class its tag names. */
public final class PreferenceInflater {
    private final Context context;

    public PreferenceInflater(Context context, PreferenceHelper manager) {
        this.context = context;
    }

    public PreferenceGroup inflate(XmlResourceParser parser, PreferenceScreen root) {
        PreferenceGroup group = root;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (parser.getDepth() == 1) {
                    // The XML's root is the screen given, or else a new one.
                    group = group != null ? group : "PreferenceScreen".equals(name) ? new PreferenceScreen() : new PreferenceGroup();
                } else {
                    // A tag without a package is one of androidx.preference's, as in androidx.
                    group.preferences.add((Preference) Class.forName(name.contains(".") ? name : "androidx.preference." + name)
                            .getConstructor(Context.class, AttributeSet.class).newInstance(context, parser));
                }
            }
        } catch (Exception e) {
            throw new InflateException(e);
        }
        return group;
    }
}
