// Stand-in for Coil's SystemCallbacks network observer: reads the active network on refresh.
package imageutil;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkMonitor {
    public final Context context;
    public boolean online = true;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public void refresh() {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        online = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
