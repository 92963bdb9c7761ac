package app.packages;

import android.content.pm.PermissionInfo;

/** A permission name with its info, label and description where the system knows them. */
public final class PermissionEntry {
    public final String name;
    public final PermissionInfo info;
    public final String label;
    public final String description;

    public PermissionEntry(String name, PermissionInfo info, String label, String description) {
        this.name = name;
        this.info = info;
        this.label = label;
        this.description = description;
    }
}
