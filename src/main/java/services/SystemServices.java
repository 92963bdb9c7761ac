package services;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import app.context.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * System services looked up once, on first use, from the running application.
 */
public final class SystemServices {
    public static final Lazy<PowerManager> powerManager =
            LazyKt.lazy(() -> (PowerManager) AppContext.get().getSystemService(Context.POWER_SERVICE));
    public static final Lazy<WifiManager> wifiManager =
            LazyKt.lazy(() -> (WifiManager) AppContext.get().getSystemService(Context.WIFI_SERVICE));
}
