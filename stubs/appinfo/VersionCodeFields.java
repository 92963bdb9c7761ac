// Stand-in for the app-icon loader's reflective version-code fields of ApplicationInfo.
package appinfo;

import android.content.pm.ApplicationInfo;

import app.util2.LazyValue;

public final class VersionCodeFields {
    public static final LazyValue versionCodeField = new LazyValue(() -> field("versionCode"));
    public static final LazyValue longVersionCodeField = new LazyValue(() -> field("longVersionCode"));

    static Object field(String name) {
        try {
            return ApplicationInfo.class.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
