package cache.keys;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.ArrayMap;

import appinfo.VersionCodeFields;

import kotlin.jvm.internal.Intrinsics;

import app.util2.LazyValue;
import g5.e_2;

import data.KeyedData;

import dates.DateValue;

import imaging.BitmapConfigs;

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
    public final String key(Object obj, Options options) {
        try {
            Context context;
            // kind picks the model type: 0 is Uri, 1 is ApplicationInfo, 2 is KeyedData, and any
            // other value is a Pair of ItemRef and DateValue. A wrong type throws
            // ClassCastException.
            switch (this.kind) {
                case 0:
                    Uri uri = (Uri) obj;
                    if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                        String valueOf = String.valueOf(uri);
                        // Resource URIs also carry the uiMode bits under mask 48. For example, a
                        // masked value of 32 gives "uri-32", and another configuration in those
                        // bits gets its own entry.
                        int uiMode = options.context.getResources().getConfiguration().uiMode & 48;
                        Bitmap.Config[] configArr = BitmapConfigs.configs;
                        return valueOf + "-" + uiMode;
                    }
                    return uri.toString();
                case 1:
                    Intrinsics.checkNotNullParameter(obj, "data");
                    ApplicationInfo applicationInfo = (ApplicationInfo) obj;
                    LazyValue versionCodeField = VersionCodeFields.versionCodeField;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The version code is read by reflection: the long field from API 28, the int
                    // field before that.
                    long longVersionCode = sdkInt >= 28 ? ((Field) VersionCodeFields.longVersionCodeField.getValue()).getLong(applicationInfo) : ((Field) VersionCodeFields.versionCodeField.getValue()).getInt(applicationInfo);
                    context = options.context;
                    UserHandle userHandle = UserHandles.forUid(applicationInfo.uid);
                    // The key is package:versionCode:userSerial, e.g. "com.example:42:0", so an
                    // app update or another user yields a new key.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(applicationInfo.packageName);
                    sb2.append(":");
                    sb2.append(longVersionCode);
                    sb2.append(":");
                    ArrayMap arrayMap = UserSerials.cache;
                    // User serial numbers are cached per user and refreshed at most once a second.
                    synchronized (arrayMap) {
                        // A new entry starts with time 0, so the first lookup for a user always
                        // queries UserManager.
                        long[] jArr = (long[]) arrayMap.get(userHandle);
                        if (jArr == null) {
                            jArr = new long[2];
                            arrayMap.put(userHandle, jArr);
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        if (jArr[1] + 1000 <= currentTimeMillis) {
                            jArr[0] = ((UserManager) context.getSystemService("user")).getSerialNumberForUser(userHandle);
                            jArr[1] = currentTimeMillis;
                        }
                        // longVersionCode now holds the serial; the version was already appended
                        // above.
                        longVersionCode = jArr[0];
                    }
                    sb2.append(longVersionCode);
                    String sb3 = sb2.toString();
                    Intrinsics.checkNotNullExpressionValue(sb3, "getIconKey(...)");
                    return sb3;
                case 2:
                    Intrinsics.checkNotNullParameter(obj, "data");
                    return ((KeyedData) obj).key;
                default:
                    Intrinsics.checkNotNullParameter(obj, "data");
                    e_2 pair = (e_2) obj;
                    ItemRef itemRef = (ItemRef) pair.c;
                    DateValue dateValue = (DateValue) pair.d;
                    String valueOf2 = String.valueOf(itemRef);
                    Intrinsics.checkNotNullParameter(dateValue, "<this>");
                    // The key is the item's string form and the date's epoch value, joined by a
                    // colon.
                    Timestamp instant = dateValue.resolve().toInstant();
                    Intrinsics.checkNotNullExpressionValue(instant, "toInstant(...)");
                    return valueOf2 + ":" + instant.epochValue();
            }
        } catch (Throwable thrown) {
            // Any failure, reflection exceptions included, propagates unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
