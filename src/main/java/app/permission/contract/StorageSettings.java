package app.permission.contract;

/** The all-files-access settings action, looked up on first use. */
public final class StorageSettings {
    public static final g5.b_2 holder = W9.e_2.e0(() -> android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
}
