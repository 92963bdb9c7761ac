// Stand-in for the app-icon loader's user-serial cache.
package users;

import android.util.ArrayMap;

public final class UserSerials {
    public static final ArrayMap cache = new ArrayMap();
}
