/*
 * Builds a cache-key string whose form depends on kind. Kind 0 keys a Uri, adding the night-mode
 * bits for resource Uris. Kind 1 keys an ApplicationInfo as package, version code and user serial
 * number. Kind 2 returns a KeyedData's stored key, and any other kind combines an ItemRef with a
 * DateValue's instant. Any throwable, including checked reflection exceptions, is rethrown
 * unchanged through rethrow.
 */
package cache.keys;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.ArrayMap;

import appinfo.VersionCodeFields;

import kotlin.jvm.internal.Intrinsics;

import g5.e_2;

import data.KeyedData;

import dates.DateValue;

import items.ItemRef;

import java.lang.reflect.Field;

import request.Options;

import time.Timestamp;

import users.UserHandles;
import users.UserSerials;

public final class ModelKeyer implements CacheKeyProvider {
    public final int kind;

    public ModelKeyer(int kind) {
        this.kind = kind;
    }

    @Override
    public final String key(Object data, Options options) {
        try {
            Context context;
            switch (this.kind) {
                case 0:
                    Uri uri = (Uri) data;
                    // Resource Uris get the night-mode bits appended, so light and dark variants
                    // of one resource get separate keys; with UI_MODE_NIGHT_YES the key ends in
                    // -32.
                    if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                        String uriString = String.valueOf(uri);
                        int uiMode = options.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                        return uriString + "-" + uiMode;
                    }
                    return uri.toString();
                case 1:
                    Intrinsics.checkNotNullParameter(data, "data");
                    ApplicationInfo applicationInfo = (ApplicationInfo) data;
                    // From API 28 the long version code field is read, otherwise the int
                    // versionCode field, each through a reflected Field that can throw checked
                    // exceptions.
                    long longVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? ((Field) VersionCodeFields.longVersionCodeField.getValue()).getLong(applicationInfo) : ((Field) VersionCodeFields.versionCodeField.getValue()).getInt(applicationInfo);
                    context = options.context;
                    UserHandle userHandle = UserHandles.forUid(applicationInfo.uid);
                    StringBuilder builder = new StringBuilder();
                    builder.append(applicationInfo.packageName);
                    builder.append(":");
                    builder.append(longVersionCode);
                    builder.append(":");
                    ArrayMap serials = UserSerials.cache;
                    // User serial numbers are cached per user and refreshed at most once a second.
                    synchronized (serials) {
                        long[] serialAndTime = (long[]) serials.get(userHandle);
                        if (serialAndTime == null) {
                            serialAndTime = new long[2];
                            serials.put(userHandle, serialAndTime);
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        // Example: a serial read at time 5000 is reused until 6000, when it is
                        // fetched again; a new entry's zero timestamp forces a fetch on first use.
                        if (serialAndTime[1] + 1000 <= currentTimeMillis) {
                            serialAndTime[0] = ((UserManager) context.getSystemService(Context.USER_SERVICE)).getSerialNumberForUser(userHandle);
                            serialAndTime[1] = currentTimeMillis;
                        }
                        // The variable now holds the user serial; the version code was already
                        // appended above.
                        longVersionCode = serialAndTime[0];
                    }
                    builder.append(longVersionCode);
                    String iconKey = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(iconKey, "getIconKey(...)");
                    return iconKey;
                case 2:
                    Intrinsics.checkNotNullParameter(data, "data");
                    return ((KeyedData) data).key;
                default:
                    Intrinsics.checkNotNullParameter(data, "data");
                    // Any kind outside 0 to 2 lands here. The key is the ItemRef's text, a colon,
                    // and the DateValue's resolved instant as an epoch value.
                    e_2 pair = (e_2) data;
                    ItemRef itemRef = (ItemRef) pair.c;
                    DateValue dateValue = (DateValue) pair.d;
                    String itemString = String.valueOf(itemRef);
                    Intrinsics.checkNotNullParameter(dateValue, "<this>");
                    Timestamp instant = dateValue.resolve().toInstant();
                    Intrinsics.checkNotNullExpressionValue(instant, "toInstant(...)");
                    return itemString + ":" + instant.epochValue();
            }
        } catch (Throwable thrown) {
            // rethrow throws before it can return, so this throw only ends the method's control
            // flow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
