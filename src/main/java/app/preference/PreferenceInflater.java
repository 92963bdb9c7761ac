package app.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;

/** Reads a preference XML: its root becomes the screen, each child with a key one preference. */
public final class PreferenceInflater {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public PreferenceInflater(Context context, PreferenceHelper manager) {
    }

    public PreferenceGroup inflate(XmlResourceParser parser, PreferenceScreen root) {
        PreferenceGroup group = root;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if (group == null) {
                    group = "PreferenceScreen".equals(parser.getName()) ? new PreferenceScreen() : new PreferenceGroup();
                }
                String key = parser.getAttributeValue(ANDROID, "key");
                if (key != null) {
                    group.defaults.put(key, parser.getAttributeValue(ANDROID, "defaultValue"));
                }
            }
        } catch (Exception e) {
            throw new InflateException(e);
        }
        return group;
    }
}
