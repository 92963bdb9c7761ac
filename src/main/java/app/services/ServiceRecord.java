package app.services;

import android.content.ComponentName;
import android.content.ServiceConnection;

import java.util.HashSet;

/** A bound service and the connections bound to it. */
public final class ServiceRecord {
    public final ComponentName componentName;
    public final HashSet<ServiceConnection> connections = new HashSet<>();

    public ServiceRecord(ComponentName componentName) {
        this.componentName = componentName;
    }
}
