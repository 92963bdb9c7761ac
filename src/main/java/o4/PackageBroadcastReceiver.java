package o4;

import android.content.BroadcastReceiver;

/** A receiver of package broadcasts that PlatformCompat registers. */
public abstract class PackageBroadcastReceiver extends BroadcastReceiver {
}
