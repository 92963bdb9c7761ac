package app.permission.contract;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The all-files-access settings action, looked up on first use. */
public final class StorageSettings {
    public static final Lazy holder = LazyKt.lazy(() -> android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
}
