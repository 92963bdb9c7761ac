/*
 * Stateless static helpers, each wrapping a single Android or NIO platform call, so they can be
 * called in any order.
 */
package app.permission.contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.text.method.DigitsKeyListener;

import java.nio.channels.InterruptedByTimeoutException;
import java.util.concurrent.TimeoutException;

public abstract class PlatformCompat {

    public static InterruptedByTimeoutException createTimeoutException() {
        return new InterruptedByTimeoutException();
    }

    public static void registerReceiver(Context context, o4.PackageBroadcastReceiver receiver, IntentFilter filter) {
        // Registers the receiver as not exported and accepts broadcasts only from senders holding
        // BROADCAST_PACKAGE_REMOVED. The RECEIVER_NOT_EXPORTED flag requires API 33 or later.
        context.registerReceiver(receiver, filter, "android.permission.BROADCAST_PACKAGE_REMOVED", null, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void removeNewDocumentFlag(Intent intent) {
        intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }

    public static DigitsKeyListener createDigitsKeyListener() {
        // A null locale with sign and decimal both false accepts only the digits 0 to 9.
        return DigitsKeyListener.getInstance(null, false, false);
    }

    public static void setCause(InterruptedByTimeoutException exception, TimeoutException cause) {
        // initCause may be called only once per throwable. A second call, or a call on an
        // exception that already has a cause, throws IllegalStateException.
        exception.initCause(cause);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
