// Stand-in for androidx ColorStateListInflaterCompat (shrunk name I.c_2).
package I;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class c_2 {
    public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // Hands parsing to the platform, whereas androidx inflates the list itself.
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
