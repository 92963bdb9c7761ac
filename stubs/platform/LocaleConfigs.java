// Stand-in for androidx LocaleConfigCompat.Api33Impl.
package platform;

import android.app.LocaleConfig;
import android.content.Context;

public final class LocaleConfigs {
    public static LocaleConfig create(Context context) {
        return new LocaleConfig(context);
    }
}
