// Stand-in for androidx LocaleConfigCompat's internals: finds and parses the app's locale-config XML.
package locale;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.LocaleList;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

import locales.LocaleListWrapper;
import locales.PlatformLocaleList;

public final class LocaleConfigBuilder {
    public final int status;
    public LocaleListWrapper supportedLocales;

    public LocaleConfigBuilder(int status) {
        this.status = status;
    }

    public LocaleListWrapper build() {
        return supportedLocales;
    }

    public static int findResourceId(Context context) {
        return context.getResources().getIdentifier("locales_config", "xml", context.getPackageName());
    }

    public static LocaleListWrapper parseLocales(XmlResourceParser parser) throws Exception {
        ArrayList<String> tags = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getName().equals("locale")) {
                tags.add(parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
            }
        }
        return new LocaleListWrapper(new PlatformLocaleList(LocaleList.forLanguageTags(String.join(",", tags))));
    }
}
