package app.uids;

import android.content.pm.ApplicationInfo;

import java.util.List;

/** The apps that share one uid, with the uid's name and the apps' labels. */
public final class AppGroup {
    public final int uid;
    public final String name;
    public final List<ApplicationInfo> apps;
    public final List<String> labels;

    public AppGroup(int uid, String name, List<ApplicationInfo> apps, List<String> labels) {
        this.uid = uid;
        this.name = name;
        this.apps = apps;
        this.labels = labels;
    }
}
